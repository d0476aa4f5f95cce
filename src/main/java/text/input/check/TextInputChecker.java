/*
 * Decides whether a view holds input that counts as sensitive: isSensitiveInput accepts only a
 * TextView and ORs six private checks, stopping at the first true. Each check first asks
 * CrashGuard.isCrashing and returns false if so, and turns any Throwable into false after passing
 * it to CrashGuard.handleThrowable, so none throws to the caller. Checks compare getInputType() to
 * one raw value, look at the transformation method, run a Luhn test on the text, or match the text
 * against Android's email pattern.
 */
package text.input.check;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import kotlin.text.CharsKt;
import kotlin.text.Regex;

import crashguard.CrashGuard;

public final class TextInputChecker {
   /**
    * Shared instance; the private constructor keeps it the only one, and isSensitiveInput calls
    * the private checks through it.
    */
   public static final TextInputChecker INSTANCE = new TextInputChecker();

   private TextInputChecker() {
   }

   private final boolean isValidCardNumber(TextView tv) {
      if (CrashGuard.isCrashing(this)) {
         return false;
      } else {
         boolean result;
         try {
            String text = ViewTextReader.getText(tv);
            // All whitespace is removed first, so "4111 1111 1111 1111" is checked as 16 digits.
            Regex whitespace = new Regex("\\s");
            String number = whitespace.replace((CharSequence)text, "");
            if (number.length() >= 12 && number.length() <= 19) {
               int sum = 0;
               boolean alternate = false;

               // Luhn checksum, walking the digits from the right
               for(int i = number.length() - 1; i >= 0; --i) {
                  char digit = number.charAt(i);
                  // Any other character, such as a dash, rejects the whole input.
                  if (!Character.isDigit(digit)) {
                     return false;
                  }

                  int n = CharsKt.digitToInt(digit);
                  if (alternate) {
                     n *= 2;
                     // A doubled digit above 9 has its digits summed: 7 doubled is 14, and 14 % 10
                     // + 1 = 5.
                     if (n > 9) {
                        n = n % 10 + 1;
                     }
                  }

                  sum += n;
                  alternate = !alternate;
               }

               // Example: for 4111111111111111 the eight undoubled 1s give 8, seven doubled 1s
               // give 14 and the doubled leading 4 gives 8; 30 % 10 == 0, so it passes.
               result = sum % 10 == 0;
            } else {
               result = false;
            }
         } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            result = false;
         }

         return result;
      }
   }

   private final boolean isEmail(TextView tv) {
      boolean valid = false;
      if (CrashGuard.isCrashing(this)) {
         return false;
      } else {
         try {
            int inputType = tv.getInputType();
            // A view with exactly this input type counts as email without reading its text; any
            // other type falls back to the email pattern, and empty or null text stays false.
            if (inputType == 32) {
               return true;
            } else {
               CharSequence text = ViewTextReader.getText(tv);
               if (text != null && text.length() != 0) {
                  valid = Patterns.EMAIL_ADDRESS.matcher(text).matches();
               }
            }
         } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            return false;
         }

         return valid;
      }
   }

   private final boolean isPassword(TextView tv) {
      if (CrashGuard.isCrashing(this)) {
         return false;
      } else {
         boolean result;
         try {
            if (tv.getInputType() == 128) {
               return true;
            }

            // Without the exact input type, a view that masks its text with a password
            // transformation still counts.
            result = tv.getTransformationMethod() instanceof PasswordTransformationMethod;
         } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            result = false;
         }

         return result;
      }
   }

   private final boolean isNumberInput(TextView tv) {
      boolean matches = false;
      if (CrashGuard.isCrashing(this)) {
         return false;
      } else {
         boolean result;
         try {
            int inputType = tv.getInputType();
            // Exact equality with one raw value, so an input type carrying any extra flag bits
            // does not match; the phone and date checks work the same way.
            if (inputType == 96) {
               matches = true;
            }

            result = matches;
         } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            result = false;
         }

         return result;
      }
   }

   private final boolean isPhoneInput(TextView tv) {
      boolean matches = false;
      if (CrashGuard.isCrashing(this)) {
         return false;
      } else {
         boolean result;
         try {
            int inputType = tv.getInputType();
            if (inputType == 3) {
               matches = true;
            }

            result = matches;
         } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            result = false;
         }

         return result;
      }
   }

   private final boolean isDateInput(TextView tv) {
      boolean matches = false;
      if (CrashGuard.isCrashing(this)) {
         return false;
      } else {
         boolean result;
         try {
            int inputType = tv.getInputType();
            if (inputType == 112) {
               matches = true;
            }

            result = matches;
         } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            result = false;
         }

         return result;
      }
   }

   public static final boolean isSensitiveInput(View v) {
      if (CrashGuard.isCrashing(TextInputChecker.class)) {
         return false;
      } else {
         try {
            if (v instanceof TextView) {
               TextInputChecker checker = INSTANCE;
               // || stops at the first true, so the text-reading card and email checks run only
               // when every check before them returns false.
               return checker.isPassword((TextView)v)
                       || checker.isValidCardNumber((TextView)v)
                       || checker.isNumberInput((TextView)v)
                       || checker.isDateInput((TextView)v)
                       || checker.isPhoneInput((TextView)v)
                       || checker.isEmail((TextView)v);
            }

            return false;
         } catch (Throwable e) {
            CrashGuard.handleThrowable(e, TextInputChecker.class);
            return false;
         }
      }
   }
}
