// Stand-in for CardMultilineWidget of the Stripe Android SDK (see PaymentConfiguration for why): a
// vertical form with card number, expiry (MM/YY) and CVC fields, checked on the device (Luhn sum,
// month 1-12 not in the past, 3-4 digit CVC).
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Calendar;

public class CardMultilineWidget extends LinearLayout {
    private final EditText numberField;
    private final EditText expiryField;
    private final EditText cvcField;

    public CardMultilineWidget(Context context) {
        this(context, null);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        numberField = addField(context, "Card number", InputType.TYPE_CLASS_NUMBER);
        expiryField = addField(context, "MM/YY", InputType.TYPE_CLASS_DATETIME);
        cvcField = addField(context, "CVC", InputType.TYPE_CLASS_NUMBER);
    }

    private EditText addField(Context context, String hint, int inputType) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(inputType);
        field.setSingleLine(true);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return field;
    }

    // This form has no postal code field: the code turns it off, so both calls leave the form as it is.
    public void setPostalCodeRequired(boolean required) {}

    public void setShouldShowPostalCode(boolean show) {}

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        int[] expiry = expiry();
        if (!validNumber() || expiry == null || !validCvc()) return null;
        return new PaymentMethodCreateParams(digits(numberField), expiry[0], expiry[1], digits(cvcField));
    }

    public boolean validateAllFields() {
        boolean number = validNumber(), expiry = expiry() != null, cvc = validCvc();
        numberField.setError(number ? null : "Invalid card number");
        expiryField.setError(expiry ? null : "Invalid expiry date");
        cvcField.setError(cvc ? null : "Invalid CVC");
        return number && expiry && cvc;
    }

    private static String digits(EditText field) {
        return field.getText().toString().replaceAll("[\\s-]", "");
    }

    private boolean validNumber() {
        String n = digits(numberField);
        if (!n.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    // Returns {month, four-digit year}, or null when the date is malformed or past.
    private int[] expiry() {
        String e = expiryField.getText().toString().trim();
        if (!e.matches("\\d{1,2}\\s*/\\s*(\\d{2}|\\d{4})")) return null;
        String[] parts = e.split("/");
        int month = Integer.parseInt(parts[0].trim());
        int year = Integer.parseInt(parts[1].trim());
        if (year < 100) year += 2000;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR), thisMonth = now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year < thisYear || (year == thisYear && month < thisMonth)) return null;
        return new int[]{month, year};
    }

    private boolean validCvc() {
        return digits(cvcField).matches("\\d{3,4}");
    }
}
