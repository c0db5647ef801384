/*
 * Dialog that shows biorhythm ratings for one day, chosen by dayOffset relative to now, and lets
 * the user share, copy or close them. onCreate logs an analytics event, inflates the layout, reads
 * the physical, emotional and intellectual cycle values from the model at the target time, turns
 * each into a rating, averages the three and hands the model and date to the graph. The same
 * numbers, rounded, become shareText, which both the share and copy buttons reuse.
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
import com.app.horoscope.lib.minebex.view.BioRhythmGraph;
import com.app.horoscope.lib.minebex.view.RatingView;

import app.analytics.AnalyticsTracker;
import app.biorhythm.model.Biorhythm;
import app.biorhythm.model.BiorhythmCycle;

import java.util.Calendar;
import java.util.Collections;
import java.util.Map;

public class BiorhythmDialog extends Dialog {
    /**
     * Must be non-null before onCreate runs, since every rating and the graph read from it.
     */
    public Biorhythm model;
    /**
     * Built in onCreate before the click listeners are attached, so it is set whenever share or
     * copy is tapped.
     */
    public String shareText;
    /**
     * Read only in onCreate, so set it before the dialog is first shown; changing it later does
     * not redraw anything.
     */
    public DayOffset dayOffset = DayOffset.TODAY;
    /**
     * Looked up in onCreate and may be null, in which case the click event is not logged.
     */
    public AnalyticsTracker analytics;

    /**
     * Stores the model only; no views exist until onCreate.
     */
    public BiorhythmDialog(@NonNull Context context, Biorhythm model) {
        super(context);
        this.model = model;
    }

    /**
     * display bioRhythm charts in more details.
     *
     * @param savedInstanceState saved instance state of context
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = AnalyticsTracker.getInstance(getContext());
        // Without a tracker the dialog still opens; only the event is skipped.
        if (analytics != null) {
            Map<String, String> eventParams = Collections.singletonMap("element", "biorhythm");
            analytics.logEvent("horoscope_element_clicked", eventParams, null);
        }
        setContentView(R.layout.dialog_trends_expand);

        // Starts from the current moment, so targetDate keeps the time of day; YESTERDAY and
        // TOMORROW move it one day, TODAY leaves it as is.
        Calendar calendar = Calendar.getInstance();
        if (dayOffset == DayOffset.YESTERDAY) {
            calendar.add(Calendar.DATE, -1);
        } else if (dayOffset == DayOffset.TOMORROW) {
            calendar.add(Calendar.DATE, 1);
        }
        long targetDate = calendar.getTimeInMillis();

        BioRhythmGraph graph = findViewById(R.id.biorhythm_graph);
        RatingView overallRating = findViewById(R.id.overall_rating);
        RatingView physicalRating = findViewById(R.id.physical_rating);
        RatingView emotionalRating = findViewById(R.id.emotional_rating);
        RatingView intellectualRating = findViewById(R.id.intellectual_rating);
        TextView share = findViewById(R.id.share);
        TextView copy = findViewById(R.id.copy);
        TextView dismiss = findViewById(R.id.dismiss);

        // Worked example: a cycle value of 0.2 gives (1 + 0.2) × 2.5 = 3.0; a value of -1 gives 0
        // and a value of 1 gives 5.
        float physicalRatingScore = 1f + model.cycleValueAt(BiorhythmCycle.PHYSICAL, targetDate); // shift score up by 1
        physicalRatingScore = physicalRatingScore * (10f / 4f); // scale score by 2.5

        float emotionalRatingScore = 1f + model.cycleValueAt(BiorhythmCycle.EMOTIONAL, targetDate); // shift score up by 1
        emotionalRatingScore = emotionalRatingScore * (10f / 4f); // scale score by 2.5

        float intellectualRatingScore = 1f + model.cycleValueAt(BiorhythmCycle.INTELLECTUAL, targetDate); // shift score up by 1
        intellectualRatingScore = intellectualRatingScore * (10f / 4f); // scale score by 2.5

        // Plain mean of the three scaled scores, e.g. 3.0, 4.0 and 5.0 average to 4.0.
        float overallRatingScore = (physicalRatingScore + emotionalRatingScore + intellectualRatingScore) / 3f;

        // The graph gets the whole model and the same calendar used for targetDate, so its origin
        // matches the day the ratings describe.
        graph.setBioRhythm(model);

        graph.setOriginDate(calendar);
        graph.setCanScroll(true);
        overallRating.setRating(overallRatingScore);
        physicalRating.setRating(physicalRatingScore);
        emotionalRating.setRating(emotionalRatingScore);
        intellectualRating.setRating(intellectualRatingScore);
        // Math.round(x * 100d) / 100d keeps two decimals: 3.14159 becomes 314.159, rounds to 314,
        // then 3.14; a score of exactly 3 prints as 3.0.
        shareText = "Biorhythm: Physical - " + Math.round(physicalRatingScore * 100d) / 100d + "; Emotional - " + Math.round(emotionalRatingScore * 100d) / 100d +
                "; Intellectual - " + Math.round(intellectualRatingScore * 100d) / 100d + "; Overall - " + Math.round(overallRatingScore * 100d) / 100d;
        // Back press and taps outside both close the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        share.setOnClickListener(v -> {
            // Wraps shareText and the app name in a string-resource template, then parses it as
            // HTML so rich-text targets keep the formatting.
            String htmlText = getContext().getString(R.string.share_horoscope_template, shareText, getContext().getString(R.string.app_name));
            Spanned span = Html.fromHtml(htmlText);
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);

            // getSystemService can return null; the clipboard step is then skipped but the share
            // chooser still opens.
            if (clipboard != null) {
                ClipData clip = ClipData.newHtmlText(getContext().getString(R.string.daily_horoscopes), span, htmlText);
                clipboard.setPrimaryClip(clip);
            }

            // Only ActivityNotFoundException is caught; it ends in a short toast instead of a
            // crash.
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                        "Check out my biorhythm!");
                // Both the parsed Spanned text and the raw HTML are attached while the type stays
                // text/plain, so a receiver can take either form.
                shareIntent.putExtra(Intent.EXTRA_TEXT, span);
                shareIntent.putExtra(Intent.EXTRA_HTML_TEXT, htmlText);
                shareIntent.setType("text/plain");

                String title = getContext().getString(R.string.share_horoscope_title);
                getContext().startActivity(Intent.createChooser(shareIntent, title));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getContext(), R.string.share_activity_not_found, Toast.LENGTH_SHORT).show();
            }
        });

        // Copies the plain rounded summary, whereas share puts the HTML version on the clipboard;
        // the toast message also serves as the clip label.
        copy.setOnClickListener(view -> {
            String msg = "Copied to clipboard!";
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(msg, shareText);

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
