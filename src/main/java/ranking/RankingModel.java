package ranking;

public class RankingModel {
}
