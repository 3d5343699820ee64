/*
 * Temperature units for display. Celsius is the only one, shown as the degree sign followed by C.
 */
package app.units;

public enum TemperatureUnit {
    Celsius("\u00B0C");

    private final String symbol;

    TemperatureUnit(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }
}
