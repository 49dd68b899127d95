package app.ranking.state;

public class RankingStateSource {
}
