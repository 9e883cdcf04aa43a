/*
 * Orders payment methods with default cards first, then the other methods by code, and null
 * entries last. Two default cards are compared by name, ignoring case and accents.
 */
package es.braratra.elvatec.ui.order.comparator;

import es.braratra.elvatec.data.bo.PaymentMethodBO;

import java.text.Collator;
import java.util.Comparator;

public class PaymentMethodComparator implements Comparator<PaymentMethodBO> {

    private Collator collator = Collator.getInstance();
    public PaymentMethodComparator() {
        // PRIMARY strength makes the collator ignore case and accents, so "visa" and "Visa"
        // compare as equal.
        this.collator.setStrength(Collator.PRIMARY);
    }

    @Override
    public int compare(PaymentMethodBO o1, PaymentMethodBO o2) {

        if (o1 != null && o2 != null){
            boolean hasDefault1 = false;
            boolean hasDefault2 = false;
            // A null default flag counts as not default.
            if (o1.getDefaultCard() != null && o1.getDefaultCard()){
                hasDefault1 = true;
            }
            if (o2.getDefaultCard() != null && o2.getDefaultCard()){
                hasDefault2 = true;
            }

            if (hasDefault1 && hasDefault2){
                // Both are default cards, so their names decide the order alphabetically.
                return collator.compare(o1.getName(), o2.getName());
            } else if (hasDefault1){
                return -1; //o1 is before than o2
            } else if (hasDefault2){
                return 1;//o2 is before than o1
            } else {
                // Neither is a default card: codes 3 and 7 give 3 - 7 = -4, so code 3 comes first.
                return o1.getCode() - o2.getCode();
            }
        } else if (o1 != null){
            // Null entries sort after every non-null one.
            return -1; //o1 is before than o2
        } else if (o2 != null){
            return 1;//o2 is before than o1
        } else {
            return 0;
        }
    }
}
