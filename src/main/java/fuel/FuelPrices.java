package fuel;

public class FuelPrices {
}
