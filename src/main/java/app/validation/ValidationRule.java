/*
 * Defines shared validation rules as constants, each a ValidationRule that carries an integer
 * kind. isValidList ignores kind and only checks that the list has at least one element.
 * isValidValue switches on kind to pick a numeric range test or, for every kind it does not list,
 * a non-empty string test. Instances hold only the final kind, so a constant's behaviour never
 * changes after creation.
 */
package app.validation;

import java.util.List;
import validators.ListValidator;
import validators.ValueValidator;

/**
 * Shared validation predicates, selected by {@link #kind}. Every rule answers both
 * the list check and the single-value check; which one applies depends on where the
 * rule is used.
 */
public final class ValidationRule implements ListValidator, ValueValidator {

    /**
     * Each constant's number picks its case in isValidValue, and the name plays no part; kinds no
     * case names, such as 0 or 29, fall through to the string test.
     */
    public static final ValidationRule NON_EMPTY_LIST_A = new ValidationRule(0);
    public static final ValidationRule NON_EMPTY_LIST_B = new ValidationRule(1);
    public static final ValidationRule NON_EMPTY_LIST_C = new ValidationRule(2);
    public static final ValidationRule POSITIVE_INT_A = new ValidationRule(3);
    public static final ValidationRule NON_EMPTY_LIST_D = new ValidationRule(4);
    public static final ValidationRule POSITIVE_INT_B = new ValidationRule(5);
    public static final ValidationRule NON_EMPTY_LIST_E = new ValidationRule(6);
    public static final ValidationRule NON_EMPTY_LIST_F = new ValidationRule(7);
    public static final ValidationRule UNIT_RANGE_DOUBLE = new ValidationRule(8);
    public static final ValidationRule NON_EMPTY_LIST_G = new ValidationRule(9);
    public static final ValidationRule NON_EMPTY_LIST_H = new ValidationRule(10);
    public static final ValidationRule NON_EMPTY_LIST_I = new ValidationRule(11);
    public static final ValidationRule NON_EMPTY_LIST_J = new ValidationRule(12);
    public static final ValidationRule NON_EMPTY_LIST_K = new ValidationRule(13);
    public static final ValidationRule NON_EMPTY_STRING_A = new ValidationRule(14);
    public static final ValidationRule NON_EMPTY_LIST_M = new ValidationRule(15);
    public static final ValidationRule POSITIVE_DOUBLE_A = new ValidationRule(17);
    public static final ValidationRule NON_EMPTY_LIST_N = new ValidationRule(18);
    public static final ValidationRule NON_NEGATIVE_INT_A = new ValidationRule(19);
    public static final ValidationRule NON_EMPTY_LIST_O = new ValidationRule(20);
    public static final ValidationRule NON_NEGATIVE_INT_C = new ValidationRule(21);
    public static final ValidationRule NON_NEGATIVE_INT_B = new ValidationRule(22);
    public static final ValidationRule POSITIVE_DOUBLE_B = new ValidationRule(23);
    public static final ValidationRule NON_EMPTY_LIST_Q = new ValidationRule(24);
    public static final ValidationRule NON_EMPTY_LIST_P = new ValidationRule(25);
    public static final ValidationRule POSITIVE_DOUBLE_C = new ValidationRule(26);
    public static final ValidationRule NON_NEGATIVE_INT_D = new ValidationRule(27);
    public static final ValidationRule NON_EMPTY_LIST_R = new ValidationRule(28);
    public static final ValidationRule NON_EMPTY_STRING_B = new ValidationRule(29);

    /**
     * Read only by isValidValue; isValidList never consults it.
     */
    public final int kind;

    /**
     * A null list throws NullPointerException rather than returning false.
     */
    @Override
    public boolean isValidList(List list) {
        // Every rule uses the same list check: at least one element.
        return list.size() >= 1;
    }

    @Override
    public boolean isValidValue(Object t) {
        // Each case casts t to the type it expects, so a value of another type throws
        // ClassCastException, and a null number throws NullPointerException when unboxed.
        switch (kind) {
            case 3:
            case 5: {
                int intVal = (Integer) t;
                // Zero is rejected: kind 3 with 0 returns false, with 1 returns true.
                return intVal > 0;
            }
            case 8: {
                double dblVal = (Double) t;
                // Both ends are inclusive: 0.0 and 1.0 pass, 1.5 fails.
                return dblVal >= 0.0 && dblVal <= 1.0;
            }
            case 16:
            case 19:
            case 21:
            case 22:
            case 27: {
                int intVal = (Integer) t;
                // Unlike cases 3 and 5, zero passes here: kind 19 with 0 returns true.
                return intVal >= 0;
            }
            case 17:
            case 23:
            case 26: {
                double dblVal = (Double) t;
                // Strictly positive, so 0.0 fails; NaN also fails because any comparison with NaN
                // is false.
                return dblVal > 0.0;
            }
            case 14:
            // Kind 14 and every kind not named above, including all list-rule kinds, land here, so
            // t must be a String; the empty string fails.
            default: {
                String strVal = (String) t;
                return strVal.length() >= 1;
            }
        }
    }

    /**
     * Any int is accepted; a kind with no matching case simply uses the default string check.
     */
    public ValidationRule(int kind) {
        this.kind = kind;
    }
}
