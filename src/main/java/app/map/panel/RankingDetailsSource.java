package app.map.panel;

public class RankingDetailsSource {
}
