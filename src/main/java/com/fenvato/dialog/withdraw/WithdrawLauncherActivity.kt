/*
 * Turns intent extras into a withdraw request for another app. start() launches this activity in a
 * new task from an application context. onCreate then reads amount, clientId and symbol, checks
 * them, and sends an implicit intent that carries them in a URI. A missing or invalid extra throws
 * IllegalArgumentException out of onCreate.
 */
package com.fenvato.dialog.withdraw

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.safedk.android.utils.Logger

class WithdrawLauncherActivity : Activity() {

    companion object {

        const val EXTRAS_CLIENT_ID = "clientId"
        const val EXTRAS_AMOUNT = "amount"
        const val EXTRAS_SYMBOL = "symbol"

        @JvmStatic
        fun start(application: Application) {
            // FLAG_ACTIVITY_NEW_TASK is required because an application context is not an activity
            // and has no task of its own to start into.
            val intent = Intent(application.applicationContext, WithdrawLauncherActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(application.applicationContext, intent)
        }

        // Logs the call, then starts the activity unless the intent is null.
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun test(): Class<Any> {
            return WithdrawLauncherActivity::class.java as Class<Any>
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchWalletApp()
    }

    @Throws(IllegalArgumentException::class)
    private fun launchWalletApp() {
        // The amount is parsed to a Double first, so "5" becomes 5.0 and appears as amount=5.0 in
        // the URI, while "five" parses to null and throws.
        val amount = intent?.getStringExtra(EXTRAS_AMOUNT)?.toDoubleOrNull() ?: throw IllegalArgumentException(
            "amount is required and can not be string."
        )
        val clientId = intent?.getStringExtra(EXTRAS_CLIENT_ID)
            ?: throw IllegalArgumentException("clientId is required.")

        // Symbol matching is exact and case-sensitive, so "sats" falls through to the else branch
        // and throws.
        when (val symbol = intent?.getStringExtra(EXTRAS_SYMBOL)
            ?: throw IllegalArgumentException("symbol is required.")) {
            "SENET", "SATS" -> {
                val uri = Uri.parse("android-app://com.fenvato.senetwallet/withdraw?amount=$amount&symbol=$symbol&clientId=$clientId")

                // The target is resolved from this custom action together with the URI.
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, Intent("com.fenvato.senetwallet.WITHDRAW", uri))
            }
            else -> throw IllegalArgumentException("Unsupported symbol $symbol.")
        }

     }
}
