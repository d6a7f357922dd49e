// Stand-in for the payment library's bank settings screen (pl.welrilin.p24lib.settings.PaymentSettingsActivity),
// which is not in the tree: one button forgets the stored bank configuration and ends with
// RESULT_BANKS_CLEARED, on which the payment screen reloads its bank page; back ends it unchanged.
package pl.welrilin.p24lib.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.welrilin.p24lib.config.ConfigLoader;
import pl.welrilin.p24lib.texts.ErrorMessages;

public class PaymentSettingsActivity extends Activity {

    public static final int RESULT_BANKS_CLEARED = 120;

    public static Intent createCallIntent(Context context) {
        return new Intent(context, PaymentSettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout main = new LinearLayout(this);
        main.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(ErrorMessages.menuBankSettings);
        main.addView(title);
        Button clear = new Button(this);
        clear.setText(ErrorMessages.clearBankSettings);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfigLoader.getInstance(PaymentSettingsActivity.this).clear();
                setResult(RESULT_BANKS_CLEARED);
                finish();
            }
        });
        main.addView(clear);
        setContentView(main);
    }
}
