/*
 * Robolectric tests for WithdrawLauncherActivity: its static start helper, the null-intent
 * wrapper, and the wallet intent the activity fires when created with client, amount and symbol
 * extras. Both start paths are read back from the shadow's record of started activities.
 */
package com.fenvato.dialog.withdraw;

import static com.fenvato.dialog.withdraw.WithdrawLauncherActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WithdrawLauncherActivityTest {
    private final Application application = RuntimeEnvironment.getApplication();

    private static Intent launch(String clientId, String amount, String symbol) {
        Intent extras = new Intent().putExtra(EXTRAS_CLIENT_ID, clientId)
                .putExtra(EXTRAS_AMOUNT, amount)
                .putExtra(EXTRAS_SYMBOL, symbol);
        // Creating the activity is enough to trigger the wallet launch, so the next started
        // activity is the intent under test.
        return shadowOf(Robolectric.buildActivity(WithdrawLauncherActivity.class, extras).create().get())
                .getNextStartedActivity();
    }

    @Test
    public void startOpensTheActivity() {
        start(application);
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(WithdrawLauncherActivity.class.getName(), started.getComponent().getClassName());
        // Exact equality means no flag other than NEW_TASK is set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    }

    @Test
    public void wrapperStartsNothingForANullIntent() {
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(application, null);
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void launchOpensTheWalletWithdrawScreen() {
        Intent wallet = launch("c-7", "12.5", "SENET");
        assertEquals("com.fenvato.senetwallet.WITHDRAW", wallet.getAction());
        // The query order (amount, symbol, clientId) is part of the expected string.
        assertEquals("android-app://com.fenvato.senetwallet/withdraw?amount=12.5&symbol=SENET&clientId=c-7",
                wallet.getDataString());
    }

    @Test
    public void badExtrasThrow() {
        // Each case breaks one extra: a non-numeric amount, a null client id, and a lowercase
        // symbol.
        assertThrows(IllegalArgumentException.class, () -> launch("c-7", "abc", "SENET"));
        assertThrows(IllegalArgumentException.class, () -> launch(null, "10", "SATS"));
        assertThrows(IllegalArgumentException.class, () -> launch("c-7", "10", "sats"));
    }
}
