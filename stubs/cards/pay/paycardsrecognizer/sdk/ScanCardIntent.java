// Stand-in for the PayCards card scanner (cards.pay.paycardsrecognizer.sdk.ScanCardIntent). No camera can be had
// here, so there is no scanner screen: the Intent built names the scan action, and no activity answers it.
package cards.pay.paycardsrecognizer.sdk;

import android.content.Context;
import android.content.Intent;

public final class ScanCardIntent {
    private ScanCardIntent() {
    }

    public static final class Builder {
        private boolean scanExpirationDate;

        public Builder(Context context) {
        }

        public Builder setScanExpirationDate(boolean scanExpirationDate) {
            this.scanExpirationDate = scanExpirationDate;
            return this;
        }

        /** The scan's result comes back as a Card under "RESULT_PAYCARDS_CARD". */
        public Intent build() {
            return new Intent("cards.pay.paycardsrecognizer.sdk.SCAN_CARD")
                    .putExtra("scanExpirationDate", scanExpirationDate);
        }
    }
}
