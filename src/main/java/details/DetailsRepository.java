package details;

public class DetailsRepository {
}
