package applications.era.chatapplication;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Shows the number of the group passed as extra "subData", and closes once the dialog is closed.
 */
public class PhoneNumberActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SubData subData = (SubData) getIntent().getSerializableExtra("subData");
        MainActivity.CustomDialogClass dialog = new MainActivity.CustomDialogClass(this, subData);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                finish();
            }
        });
        dialog.show();
    }
}
