/*
 * A form for entering a new payment card or editing a saved one, with card number, expiry, CVV,
 * name, postal code and a label. The isAdding XML attribute, read once in init, picks the mode. In
 * edit mode setCard fills the fields from a saved PaymentMethod, the number field is disabled and
 * scanning is hidden. Text watchers group the card number with dashes as it is typed and cap the
 * CVV length by card type. A card.io scan starts through the listener and returns its result via
 * onActivityResult. validate runs the field checks in order and stops at the first failure, after
 * which getCardInfo reads the fields into a CreditCardInfo.
 */
package com.melrelio.arro.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.arrolib.util.StringUtil;
import com.melrelio.arro.arrolib.util.ValidationUtils;
import com.melrelio.arro.arrolib.view.ArroDropdown;
import com.melrelio.arro.arrolib.view.ArroEditText;
import com.melrelio.arro.controller.model.CardLabel;
import com.melrelio.arro.controller.model.CreditCardInfo;
import com.melrelio.arro.databinding.ViewCreditCardDetailsBinding;
import com.melrelio.arro.util.CreditCardUtils;
import com.melrelio.arro.util.ExpiryTextWatcher;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CreditCardDetailsView extends LinearLayout {

    /**
     * Counts the digits of a standard card. Derived lengths are 15 Amex digits, 17 characters for
     * a formatted Amex number (15 digits plus 2 dashes), and 19 for a formatted 16-digit number
     * (16 plus 3 dashes).
     */
    private static final int CARD_NUMBER_TOTAL_DIGITS = 16;

    /**
     * Passed to startCardScan and checked again in onActivityResult. The host must hand the scan
     * result back with this same code.
     */
    public static final Integer SCAN_REQUEST_CODE = 1234;

    ViewCreditCardDetailsBinding binding;

    protected ImageView backButton;
    protected ImageButton btnScanCard;
    protected ArroEditText lieCardNumber;
    protected ArroEditText lieExpiry;
    protected ArroEditText lieCvv;
    protected ArroDropdown cardLabel;
    protected ArroEditText lieNameOnCard;
    protected ArroEditText liePostal;

    /**
     * These options fill the label dropdown in this order, and getCardInfo maps the chosen text
     * back with CardLabel.findLabelByName.
     */
    private List<String> cardLabelOptions = new ArrayList<>(Arrays.asList(
            CardLabel.PERSONAL.getFriendlyName(),
            CardLabel.BUSINESS.getFriendlyName(),
            CardLabel.OTHER.getFriendlyName()
    ));

    private CardDetailsViewListener listener;
    /**
     * Set only in init. It selects edit or add behaviour for the number field, the title, card
     * type detection and validation.
     */
    private boolean isAdding;
    /**
     * The saved card passed to setCard. In edit mode its type stands in for the type detected from
     * the number.
     */
    private PaymentMethod editingCard;
    private CreditCard scanResult;
    /**
     * True only while setScanResult writes the scanned number. During that time cardNumberWatcher
     * skips reformatting and just moves focus to expiry.
     */
    private boolean isIncomingCardIO;

    /**
     * Shared by ExpiryTextWatcher and validateExpiry, which both use the MM/yy format.
     */
    protected final Calendar expiryCalendar = Calendar.getInstance();
    protected final SimpleDateFormat expiryFormatter = new SimpleDateFormat("MM/yy",
            Locale.getDefault());

    public void setListener(CardDetailsViewListener listener) {
        this.listener = listener;
    }

    public CreditCardDetailsView(Context context) {
        super(context);
        init(context, null);
    }

    public CreditCardDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CreditCardDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        binding = ViewCreditCardDetailsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Starts as true, so a view built in code without attributes is always in add mode.
        isAdding = true;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.CreditCardDetailsView, 0, 0);
            try {
                isAdding = a.getBoolean(R.styleable.CreditCardDetailsView_isAdding, true);
            } finally {
                // The styled attributes are recycled in finally, so they are released even if
                // reading throws.
                a.recycle();
            }
        }
        // initViews reads isAdding for the title and initListeners reads it for the number
        // watcher, so both must run after the attribute is read.
        initViews();
        initListeners();
    }

    private void initViews() {
        backButton = binding.backBtn;
        btnScanCard = binding.viewCardDetailsScanBtn;
        lieCardNumber = binding.viewCardDetailsCardNumberLie;
        lieExpiry =  binding.viewCardDetailsExpiryLie;
        lieCvv = binding.viewCardDetailsCvvLie;
        lieNameOnCard = binding.viewCardDetailsNameLie;
        liePostal = binding.viewCardDetailsPostalLie;
        cardLabel = binding.viewCreditCardLabelDropdown;
        cardLabel.setItems(cardLabelOptions);
        binding.title.setText(isAdding ? R.string.add_new_card : R.string.edit_card);
    }

    private void initListeners() {
        backButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClicked();
            }
        });

        // Does nothing without a listener, because the host launches the scan activity. The
        // card.io extras keep the app theme, hide the logo, also scan the expiry and turn off
        // manual entry.
        binding.viewCardDetailsScanBtn.setOnClickListener(v -> {
            if (listener == null) return;
            Intent scanIntent = new Intent(getContext(), CardIOActivity.class);
            scanIntent.putExtra("io.card.payment.keepApplicationTheme", true);
            scanIntent.putExtra("io.card.payment.hideLogo", true);
            scanIntent.putExtra("io.card.payment.scanExpiry", true);
            scanIntent.putExtra("io.card.payment.suppressManual", true);
            listener.startCardScan(scanIntent, SCAN_REQUEST_CODE);
        });

        lieExpiry.setTextWatcher(new ExpiryTextWatcher(lieExpiry.editText, expiryCalendar,
                expiryFormatter, lieCvv.editText));

        lieCvv.setTextWatcher(cvvWatcher);

        // The number is reformatted only in add mode. In edit mode the field holds a masked
        // number, so it is locked and scanning is hidden.
        if (isAdding) {
            lieCardNumber.setTextWatcher(cardNumberWatcher);
        } else {
            btnScanCard.setVisibility(GONE);
            lieCardNumber.editText.setEnabled(false);
        }

        // The Done key hides the keyboard and clears focus from the CVV field. Returning true
        // consumes the action, and any other action falls through to default handling.
        lieCvv.editText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager)view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if(imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    lieCvv.clearFocus();
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Expects a non-null card. It does not write the CVV field, so validateCvv still needs a value
     * entered by hand.
     */
    public void setCard(PaymentMethod card) {
        editingCard = card;
        lieCardNumber.setText(card.getMaskedLastFour());
        lieCardNumber.setStartDrawable(CreditCardUtils.getPaymentImage(card.getType()));
        lieExpiry.setText(card.getFormattedExpiry());
        lieCvv.editText.setHint(card.getType() == PaymentMethodType.AMERICAN_EXPRESS
                ? getContext().getString(R.string.label_cvv_hint_amex) : getContext().getString(R.string.label_cvv_hint));
        lieNameOnCard.setText(card.getFullName());
        liePostal.setText(card.getPostalCode());
        cardLabel.setText(card.getLabel());
    }

    /**
     * Ignores other request codes and intents without a scan result. The result code itself is not
     * checked.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == SCAN_REQUEST_CODE && intent != null && intent.hasExtra("io.card.payment.scanResult")) {
            setScanResult((CreditCard) intent.getParcelableExtra("io.card.payment.scanResult"));
        }
    }

    private void setScanResult(CreditCard scanResult) {
        this.scanResult = scanResult;

        // Clears the errors on the four fields that the scan rewrites or affects. Name and label
        // errors stay.
        lieCardNumber.clearError();
        lieExpiry.clearError();
        lieCvv.clearError();
        liePostal.clearError();

        // Wraps setText so the number watcher's reformatting does not run on the value set here.
        isIncomingCardIO = true;
        PaymentMethodType paymentMethod = CreditCardUtils.detectCardType(scanResult.cardNumber);
        // Amex numbers are regrouped 4-6-5 from card.io's formatted text. Others are grouped in
        // fours, so a 16-digit scan becomes "1234-5678-9012-3456".
        if(paymentMethod.equals(PaymentMethodType.AMERICAN_EXPRESS)){
            String amexCardNumber = formatAmExCardNumber(scanResult.getFormattedCardNumber());
            lieCardNumber.setText(amexCardNumber);
        } else {
            String formattedCardNumber = formatCardNumber(scanResult.cardNumber);
            lieCardNumber.setText(formattedCardNumber);
        }
        isIncomingCardIO = false;

        showCardType(paymentMethod);

        // The card type may have changed, so any old CVV is cleared before its hint is set.
        lieCvv.setText("");
        setCvvMask(paymentMethod);
    }

    /**
     * Each s.replace fires this watcher again. The second pass sees text that is already formatted
     * and replaces nothing, so the recursion stops after one round.
     */
    private final TextWatcher cardNumberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {

            if (!isIncomingCardIO) {

                PaymentMethodType activeCardType = getActiveCardType();
                // With no detectable type the text is left as typed.
                if (activeCardType == null) {
                    return;
                }

                // Non-Amex text that breaks the dash pattern is rebuilt. Typing "12345" fails at
                // the fifth character and becomes "1234-5". Amex text is left alone until it holds
                // 15 digits.
                if (!isValidCardNumberFormat(s) && !activeCardType.equals(PaymentMethodType.AMERICAN_EXPRESS)) {
                    String formattedCardNumber = formatCardNumber(s.toString());
                    s.replace(0, s.length(), formattedCardNumber);
                } else if (activeCardType.equals(PaymentMethodType.AMERICAN_EXPRESS)
                        && StringUtil.toDigits(s.toString()).length() == CARD_NUMBER_TOTAL_DIGITS - 1
                        && s.length() != CARD_NUMBER_TOTAL_DIGITS + 1) {
                    String newNum = formatAmExCardNumber(s.toString());
                    s.replace(0, s.length(), newNum);
                }
                // Icon and CVV hint follow the type detected from the text after formatting, not
                // activeCardType.
                showCardType(CreditCardUtils.detectCardType(s.toString()));
                setCvvMask(CreditCardUtils.detectCardType(s.toString()));
                // Focus moves to expiry when the number is complete: 17 characters for Amex, or 19
                // for any other known type.
                if ((activeCardType.equals(PaymentMethodType.AMERICAN_EXPRESS) && s.length() == CARD_NUMBER_TOTAL_DIGITS + 1) ||
                        (!activeCardType.equals(PaymentMethodType.UNKNOWN) && s.length() == CARD_NUMBER_TOTAL_DIGITS + 3)) {
                    lieExpiry.requestFocus();
                }
            } else {
                lieExpiry.requestFocus();
            }
        }
    };

    /**
     * Counts only digits and keeps at most 3, or 4 for Amex. Replacing re-enters the watcher with
     * text at the limit, so it stops there. Text within the limit is left as typed, non-digits
     * included.
     */
    private final TextWatcher cvvWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            String txt = s.toString().replaceAll("[^\\d]", "");
            PaymentMethodType paymentMethod = getActiveCardType();
            if (paymentMethod == null) {
                return;
            }

            int maxDigits = 3;
            if (paymentMethod == PaymentMethodType.AMERICAN_EXPRESS) {
                maxDigits = 4;
            }
            if (txt.length() > maxDigits) {
                String capped = txt.substring(0, maxDigits);
                s.replace(0, s.length(), capped);
            }
        }
    };

    /**
     * Checks text against the partial pattern "dddd-dddd-dddd-dddd". Positions 5, 10 and 15
     * (counting from 1) must be '-', every other character a digit, and the length at most 19.
     * "1234-56" passes, "12345" fails, and empty text passes.
     */
    private boolean isValidCardNumberFormat(Editable s) {

        if (s.length() > CARD_NUMBER_TOTAL_DIGITS + 3) {
            return false;
        }

        for (int i = 0; i < s.length(); i++) {
            int pos = i + 1;
            int rem = pos % 5;

            char c = s.charAt(i);
            if (i > 0 && rem == 0) {
                if (c != '-') {
                    return false;
                }
            } else if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps the first 16 digits and adds a dash after every fourth digit except the sixteenth.
     * Unfilled slots are skipped. "123456" becomes "1234-56", and exactly four digits give "1234-"
     * with a trailing dash.
     */
    private String formatCardNumber(String cardNumber) {
        char[] digits = getDigits(cardNumber, CARD_NUMBER_TOTAL_DIGITS);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length; i++) {
            char c = digits[i];
            if (c != 0) {
                sb.append(c);

                int pos = i + 1;
                int rem = pos % 4;

                if (i > 0 && i < digits.length - 1 && rem == 0) {
                    sb.append("-");
                }
            }
        }

        return sb.toString();
    }

    /**
     * Always writes 15 digit slots, with dashes before slots 4 and 10, giving groups of 4, 6 and
     * 5.
     */
    private String formatAmExCardNumber(String cardNumber) {
        char[] digits = getDigits(cardNumber, CARD_NUMBER_TOTAL_DIGITS);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CARD_NUMBER_TOTAL_DIGITS - 1; i++) {
            if (i == 4 || i == 10) {
                sb.append('-');
            }
            sb.append(digits[i]);
        }
        return sb.toString();
    }

    /**
     * Copies digits in order into a fixed array of maxDigits slots and ignores other characters.
     * Digits past the limit are dropped, and unused slots stay the zero char, which
     * formatCardNumber skips.
     */
    private char[] getDigits(String s, int maxDigits) {
        char[] digits = new char[maxDigits];
        int i = 0;

        int idx = 0;
        while (idx < s.length() && i < digits.length) {
            char c = s.charAt(idx);
            if (Character.isDigit(c)) {
                digits[i++] = c;
            }
            idx++;
        }

        return digits;
    }

    /**
     * In edit mode the field holds only a masked number, so the saved card's type is used. When
     * adding, the type is read from the number in the field, which a scan fills.
     */
    private PaymentMethodType getActiveCardType() {
        // If isAdding is false but setCard was never called, the type is detected from the field
        // text instead.
        if (!isAdding && editingCard != null) {
            return editingCard.getType();
        }
        return CreditCardUtils.detectCardType(lieCardNumber.getText());
    }

    private void showCardType(PaymentMethodType cardType) {
        lieCardNumber.setStartDrawable(CreditCardUtils.getPaymentImage(cardType));
    }

    private void setCvvMask(PaymentMethodType cardType) {
        lieCvv.editText.setHint(cardType == PaymentMethodType.AMERICAN_EXPRESS
                ? getContext().getString(R.string.label_cvv_hint_amex)
                : getContext().getString(R.string.label_cvv_hint));
    }

    protected final boolean validateCardNumber() {

        // Validates the digits in the field. Any exception fails validation without
        // setting a field error.
        String number = StringUtil.toDigits(lieCardNumber.getOrInvalidate());
        // Each digit character is turned into its numeric value for the Luhn check. A Luhn failure
        // sets the invalid-number error. validate only calls this in add mode.
        int[] digits = new int[number.length()];

        try {
            for (int i = 0; i < number.length(); ++i) {
                digits[i] = Character.getNumericValue(number.charAt(i));
            }

            if (!CreditCardUtils.isCardValidLuhn(digits)) {
                lieCardNumber.setError(R.string.error_invalid_card_number);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        lieCardNumber.clearError();
        return true;
    }

    protected final boolean validateExpiry() {

        String expiryDate = lieExpiry.getOrInvalidate();
        if (expiryDate == null) {
            return false;
        }
        try {
            // Parses the field text as MM/yy. Calendar.MONTH is zero-based, so January reaches
            // isExpired as 0.
            expiryCalendar.setTime(expiryFormatter.parse(lieExpiry.getText()));
            int year = expiryCalendar.get(Calendar.YEAR);
            int month = expiryCalendar.get(Calendar.MONTH);
            if (ValidationUtils.isExpired(month, year)) {
                lieExpiry.setError(R.string.error_card_expired);
                return false;
            }
        } catch (ParseException e) {
            lieExpiry.setError(R.string.error_invalid_expiry_date);
            return false;
        }
        lieExpiry.clearError();
        return true;
    }

    protected final boolean validateCvv() {

        String cvv = lieCvv.getOrInvalidate();
        if (cvv == null) {
            return false;
        }

        // The CVV must be numeric and exactly 4 digits for Amex or 3 otherwise. The error message
        // shows the expected count.
        if (!ValidationUtils.isValidInteger(cvv)) {
            lieCvv.setError(R.string.error_invalid_cvv);
            return false;
        }

        int expectedCvvDigits = PaymentMethodType.AMERICAN_EXPRESS.equals(getActiveCardType()) ? 4 : 3;
        if (cvv.length() != expectedCvvDigits) {
            lieCvv.setError(String.format(getContext().getString(R.string.error_cvv_digits), expectedCvvDigits));
            return false;
        }

        lieCvv.clearError();
        return true;
    }

    protected final boolean validatePostalCode() {

        // A postal code only needs to be present, and its format is not checked.
        String postal = liePostal.getOrInvalidate();
        if (postal == null) {
            return false;
        }

        liePostal.clearError();
        return true;
    }

    protected final boolean validateNameOnCard() {
        final String fullName = lieNameOnCard.getOrInvalidate();

        if (fullName == null) {
            return false;
        }

        // The name must contain at least two space-separated parts. A single word fails and two
        // words pass.
        String[] names = fullName.split(" ");
        if (names.length < 2) {
            lieNameOnCard.setError();
            return false;
        }

        lieNameOnCard.clearError();
        return true;
    }

    protected final boolean validateCardLabel() {
        final String lbl = cardLabel.getText();
        // Fails only when the dropdown has no text.
        if (lbl == null) {
            cardLabel.setError();
            return false;
        }

        cardLabel.clearError();
        return true;
    }

    public boolean validate() {
        // The checks short-circuit, so only the first failing field gets its error shown. The
        // order is name, number (add mode only), expiry, CVV, label, postal code.
        return validateNameOnCard() && (!isAdding || validateCardNumber()) && validateExpiry() &&
                validateCvv() && validateCardLabel() && validatePostalCode();
    }

    public CreditCardInfo getCardInfo() {
        // Performs no validation, so callers should run validate first. Only digits are kept from
        // the number, and in edit mode those are the digits of the masked text.
        String number = StringUtil.toDigits(lieCardNumber.getText());
        String exp = lieExpiry.getText();
        String cvv = lieCvv.getText();
        String postal = liePostal.getText();
        String name = lieNameOnCard.getText();
        String lbl = cardLabel.getText();

        return new CreditCardInfo(number, exp, cvv, postal, name, CardLabel.findLabelByName(lbl),
                "", "", "", "");
    }

    /**
     * Implemented by the host, which handles going back and launches the scan intent for a result
     * with the given request code.
     */
    public interface CardDetailsViewListener {

        void onBackClicked();

        void startCardScan(Intent intent, int requestCode);
    }
}
