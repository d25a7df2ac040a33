/*
 * Robolectric tests reach the Plans and remove-bg screens by selecting drawer items on a
 * HomeActivity, signing in through TestSupport and reading views, toasts and dialogs after each
 * TestSupport.idle. The first test runs a checkout that reports no payment, then a payment handed
 * straight to onPaymentSuccess. That payment updates the server plan and Prefs, so choosing
 * another plan brings up the active-plan warning. Moving expiryDate into the past then switches
 * the validity label. The second test checks the credit count, the pack list and a purchase
 * attempt, then the guide's timed paging and that leaving the screen ends one Timer thread. The
 * helpers open a menu item, read a TextView and read then close the payment result dialog.
 */
package com.brinelin.poster;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.ui.main.WebViewActivity;
import com.google.android.material.navigation.NavigationView;
import com.razorpay.PaymentData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The plans and the remove-bg credits, opened from the drawer of HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class PlansTest {

    /**
     * The result dialog's message when the checkout ends without a payment. Every purchase that
     * runs through the real checkout in these tests is expected to end here.
     */
    private static final String UNPAID = "Something went wrong while processing your transaction. Please try again";

    /**
     * Hands the drawer's menu item directly to onNavigationItemSelected instead of clicking the
     * drawer. It then idles so the selected screen's loading can finish before callers read its
     * views.
     */
    private static void open(HomeActivity home, int menuItem) throws Exception {
        NavigationView nav = home.findViewById(R.id.navigationView);
        home.onNavigationItemSelected(nav.getMenu().findItem(menuItem));
        TestSupport.idle(2000);
    }

    private static HomeActivity home(int menuItem) throws Exception {
        // setup() drives the activity through create, start and resume. The idle lets Home's own
        // startup work finish before a drawer item replaces its content.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle(2000);
        open(home, menuItem);
        return home;
    }

    private static String text(HomeActivity home, int id) {
        // Casts without checking, so an id that is not a TextView throws ClassCastException.
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** The message of the payment result dialog that is showing; Ok closes it. */
    private static String paymentResult() {
        // Only the most recently created AlertDialog is read, so each purchase must be followed by
        // exactly one paymentResult call before the next one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        String message = shadowOf(dialog).getMessage().toString();
        // The message is captured before Ok is clicked, because clicking closes the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return message;
    }

    @Test
    public void plansCheckoutPaymentAndExpiry() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The returned token authorizes the direct API calls made later in this test.
        String token = TestSupport.signIn(context, true);
        HomeActivity home = home(R.id.menu_plans);
        // A newly signed-in account starts on FREE.
        assertEquals("FREE", text(home, R.id.tvCurrentPlan));
        assertEquals("90 days", text(home, R.id.tvValidityDays));
        assertEquals("Valid UpTo", text(home, R.id.tvValidDateLabel));
        home.findViewById(R.id.txt_terms_of_use).performClick();
        Intent terms = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        // The terms link starts WebViewActivity with the page address in the "URL" extra.
        assertEquals("https://poster-app.example/terms-condition/", terms.getStringExtra("URL"));

        // continue without a choice, then premium: BuyPlan -> the checkout answers unpaid
        home.findViewById(R.id.btnContinue).performClick();
        // Without a selected plan, Continue only shows a toast and starts no checkout.
        assertEquals("Please select plan to continue", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.rlPlanPremium).performClick();
        home.findViewById(R.id.btnContinue).performClick();
        TestSupport.idle(1500);
        assertEquals(UNPAID, paymentResult());

        // a payment reported by test code: storePayment, then the profile refresh shows the plan
        String order = TestSupport.call("POST", TestSupport.API + "subscribe/BuyPlan", token,
                new JSONObject().put("planId", "plan_premium")).getJSONObject("data").getString("id");
        // The order id comes from a BuyPlan call made by the test with the same token.
        // onPaymentSuccess receives it, as if the payment sheet had completed, with a made-up
        // payment id and signature.
        home.onPaymentSuccess("pay_t1", new PaymentData("pay_t1", order, "sig_t1", new JSONObject()));
        TestSupport.idle(1500);
        // The success message is "Payment Successful :", a newline, then "Payment ID: " and the
        // id.
        assertEquals("Payment Successful :\nPayment ID: pay_t1", paymentResult());
        // The server now reports Premium Plan for the user. The next lines check that Home copied
        // the plan into Prefs.
        assertEquals("Premium Plan", TestSupport.call("POST", TestSupport.API + "user/GetUserById", token, new JSONObject())
                .getJSONObject("data").getJSONObject("plan").getString("planname"));
        // plantype "paid" is what makes the next Continue show the active-plan warning.
        assertEquals("paid", Prefs.getPreference(context, "plantype", ""));
        assertEquals("Premium Plan", Prefs.getPreference(context, "planname", ""));

        // on a paid plan: the purchase warning first, then the checkout
        home.findViewById(R.id.rlPlanPro).performClick();
        home.findViewById(R.id.btnContinue).performClick();
        // The warning is a plain Dialog with its own layout, not an AlertDialog, so it is read
        // through ShadowDialog.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("You already have an active plan. Buy this plan anyway?",
                ((TextView) warning.findViewById(R.id.txt_message)).getText().toString());
        // Yes goes on to the checkout, which again ends unpaid.
        warning.findViewById(R.id.txt_yes).performClick();
        TestSupport.idle(1500);
        assertEquals(UNPAID, paymentResult());

        // past the expiry date
        Prefs.setPreference(context, "expiryDate", String.valueOf(System.currentTimeMillis() - 86_400_000L));
        // expiryDate is stored as epoch milliseconds in a string. Here it is one day (86,400,000
        // ms) in the past, and reopening Plans makes the fragment read it again.
        open(home, R.id.menu_plans);
        // The plan stays Premium and only the date label changes.
        assertEquals("PREMIUM", text(home, R.id.tvCurrentPlan));
        assertEquals("90 days", text(home, R.id.tvValidityDays));
        assertEquals("Expired On", text(home, R.id.tvValidDateLabel));
    }

    @Test
    public void removeBgCreditsGuideAndPacks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String token = TestSupport.signIn(context, true);
        // The starter plan is paid before Home opens, so the credit label shows 2.
        TestSupport.pay(token, "plan_starter");
        HomeActivity home = home(R.id.menu_remove_bg);
        assertEquals("Credit Left: 2", text(home, R.id.txtCreditLimit));
        LinearLayout dots = home.findViewById(R.id.SliderDots);
        // SliderDots holds three dot views.
        assertEquals(3, dots.getChildCount());

        home.findViewById(R.id.llBuyNow).performClick();
        // Buy Now with no pack selected only shows a toast.
        assertEquals("Please select plan to purchase", ShadowToast.getTextOfLatestToast());
        RecyclerView packs = home.findViewById(R.id.recyclerview_removebg);
        // A RecyclerView creates child views only during layout. Measuring and laying it out at
        // 1080x1920 binds all three packs, so getChildAt can return them.
        packs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        packs.layout(0, 0, 1080, 1920);
        assertEquals(3, packs.getChildCount());
        // The second pack (index 1) is 50 credits at ₹199. Clicking it selects it for the next Buy
        // Now.
        assertEquals("50 Credits", ((TextView) packs.getChildAt(1).findViewById(R.id.item_text)).getText().toString());
        assertEquals("\u20b9 199", ((TextView) packs.getChildAt(1).findViewById(R.id.item_price)).getText().toString());
        packs.getChildAt(1).performClick();
        home.findViewById(R.id.llBuyNow).performClick();
        TestSupport.idle(1500);
        assertEquals(UNPAID, paymentResult());

        // the guide slides on by itself every 4 s
        ViewPager guide = home.findViewById(R.id.viewPager);
        // Only a change of page is asserted, not which page comes next.
        int page = guide.getCurrentItem();
        // 4000 ms of idling covers one 4 s tick of the guide's timer.
        TestSupport.idle(4000);
        assertNotEquals(page, guide.getCurrentItem());

        // leaving the screen ends the guide's timer
        long timers = timerThreads();
        // The count is taken just before leaving for About, so only the change caused by leaving
        // matters.
        open(home, R.id.menu_about);
        // Exactly one Timer thread has ended. Other timers alive in the process cancel out in the
        // difference.
        assertEquals(timers - 1, timerThreads());
    }

    private static long timerThreads() {
        // Counts every live thread in the JVM whose name starts with "Timer-", the default naming
        // of java.util.Timer threads.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }
}
