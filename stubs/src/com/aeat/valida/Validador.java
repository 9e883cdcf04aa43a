// Stand-in for the AEAT NIF validator (com.aeat.valida, not served by Maven Central): checks Spanish DNI/NIF, NIE and CIF control characters.
package com.aeat.valida;

public class Validador {
    private static final String LETTERS = "TRWAGMYFPDXBNJZSQVHLCKE";
    private static final String CIF_LETTERS = "JABCDEFGHI";

    /** Returns 1 for a valid DNI/NIF, 2 for a valid NIE, 3 for a valid CIF, and 0 when the value is not valid. */
    public int checkNif(String nif) {
        if (nif == null) {
            return 0;
        }
        String value = nif.trim().toUpperCase().replace("-", "").replace(" ", "");
        if (value.matches("[0-9]{8}[A-Z]")) {
            return controlLetter(value.substring(0, 8)) == value.charAt(8) ? 1 : 0;
        }
        if (value.matches("[XYZ][0-9]{7}[A-Z]")) {
            String number = "XYZ".indexOf(value.charAt(0)) + value.substring(1, 8);
            return controlLetter(number) == value.charAt(8) ? 2 : 0;
        }
        if (value.matches("[ABCDEFGHJNPQRSUVW][0-9]{7}[0-9A-J]")) {
            return checkCif(value) ? 3 : 0;
        }
        return 0;
    }

    private static char controlLetter(String digits) {
        return LETTERS.charAt((int) (Long.parseLong(digits) % 23));
    }

    private static boolean checkCif(String value) {
        int sum = 0;
        for (int i = 1; i <= 7; i++) {
            int digit = value.charAt(i) - '0';
            if (i % 2 == 1) {
                int doubled = digit * 2;
                sum += doubled / 10 + doubled % 10;
            } else {
                sum += digit;
            }
        }
        int control = (10 - sum % 10) % 10;
        char last = value.charAt(8);
        char first = value.charAt(0);
        if ("KPQSNW".indexOf(first) >= 0) {
            return last == CIF_LETTERS.charAt(control);
        }
        if ("ABEH".indexOf(first) >= 0) {
            return last == (char) ('0' + control);
        }
        return last == (char) ('0' + control) || last == CIF_LETTERS.charAt(control);
    }
}
