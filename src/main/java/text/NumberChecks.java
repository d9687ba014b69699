package text;

public final class NumberChecks {
    private NumberChecks() {
    }

    // A plain decimal number such as "80", "-1" or "80.2".
    public static boolean isNumeric(String text) {
        return text.matches("-?\\d+(\\.\\d+)?");
    }
}
