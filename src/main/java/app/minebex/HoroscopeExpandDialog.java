/*
 * Dialog that shows one horoscope element's name as its title and its text as the body, with
 * share, copy and dismiss buttons. onCreate logs an analytics event for the element, fills the
 * views and wires the buttons. Sharing builds an HTML message from the name and text, puts it on
 * the clipboard and opens a share chooser; copying puts only the text on the clipboard.
 */
package app.minebex;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.app.horoscope.lib.R;

import app.analytics.AnalyticsTracker;

import java.util.Collections;
import java.util.Map;

public class HoroscopeExpandDialog extends Dialog {

    /**
     * String to show on the screen
     */
    public String text;
    /**
     * String to display in the title box
     */
    public String element;
    public AnalyticsTracker analytics;

    /**
     * Either value may be null: a null element skips analytics, and a null element or text makes
     * the share button show a toast instead of sharing.
     */
    public HoroscopeExpandDialog(@NonNull Context context, String element, String text) {
        super(context);
        this.element = element;
        this.text = text;
    }

    /**
     * Shows the element's text with share, copy and dismiss actions.
     *
     * @param savedInstanceState saved instance state of context
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = AnalyticsTracker.getInstance(getContext());
        // Analytics is optional; without a tracker or an element, the event is skipped.
        if (analytics != null && element != null) {
            // For example, an element of "Love" is logged as "love".
            Map<String, String> eventParams = Collections.singletonMap("element", element.toLowerCase());
            analytics.logEvent("horoscope_element_clicked", eventParams, null);
        }
        setContentView(R.layout.dialog_horoscope_expand);

        TextView title = findViewById(R.id.title);
        TextView content = findViewById(R.id.content);
        TextView share = findViewById(R.id.share);
        TextView copy = findViewById(R.id.copy);
        TextView dismiss = findViewById(R.id.dismiss);

        // TextView.setText treats null as empty, so a missing element or text shows a blank view
        // rather than failing.
        title.setText(element);
        content.setText(text);

        // Back press and taps outside both close the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        share.setOnClickListener(v -> {

            // Both values are needed because the message and subject embed them; with either
            // missing nothing is shared or put on the clipboard, and the user sees a toast.
            if (element != null && text != null) {
                // For element "Love" and text "A good day" this gives "Love: A good day", which
                // the template then combines with the app name.
                String fullHoroscope = element + ": " + text;
                String htmlText = getContext().getString(R.string.share_horoscope_template, fullHoroscope, getContext().getString(R.string.app_name));
                Spanned span = Html.fromHtml(htmlText);
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);

                // getSystemService can return null; the clipboard step is then skipped but the
                // share chooser still opens.
                if (clipboard != null) {
                    ClipData clip = ClipData.newHtmlText(getContext().getString(R.string.daily_horoscopes), span, htmlText);
                    clipboard.setPrimaryClip(clip);
                }

                // Only ActivityNotFoundException is caught; it ends in a short toast instead of a
                // crash.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // For element "Love" the subject reads "Check out my Love horoscope!".
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                            "Check out my " + element + " horoscope!");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, span);
                    shareIntent.putExtra(Intent.EXTRA_HTML_TEXT, htmlText);
                    shareIntent.setType("text/plain");

                    String chooserTitle = getContext().getString(R.string.share_horoscope_title);
                    getContext().startActivity(Intent.createChooser(shareIntent, chooserTitle));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), R.string.share_activity_not_found, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), R.string.share_currently_unavailable, Toast.LENGTH_SHORT).show();
            }
        });

        copy.setOnClickListener(view -> {
            String msg = "Copied to clipboard!";
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies only the body text, without the element name or the share template; the toast
            // message doubles as the clip label.
            ClipData clip = ClipData.newPlainText(msg, text);

            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            } else {
                Toast.makeText(getContext(), "Error copying to clipboard", Toast.LENGTH_SHORT).show();
            }
        });

        // Closes the dialog the same way a back press or outside tap does.
        dismiss.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
