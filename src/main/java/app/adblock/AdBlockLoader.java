/*
 * Builds a Bloom filter of blocked host names from a hosts-style list and publishes it through a
 * static volatile field that other threads read. run picks one source: the cached file in the
 * app's external files directory, else a Volley download when the network is available, else the
 * bundled asset. A successful download is written to the cache file before being parsed. A failed
 * download or failed write falls back to the asset. Every source ends in buildFilter, which skips
 * blank and "#" lines.
 */
package app.adblock;

import android.content.Context;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;

import com.belmerix.ads.block.R;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.common.hash.BloomFilter;
import com.google.common.hash.Funnels;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.net.request.ByteArrayRequest;
import app.util.AppUtils;

import timber.log.Timber;

public class AdBlockLoader implements Runnable {

    static {
        new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream("".getBytes()));
    }

    /**
     * Null until the first successful build. Each build replaces the whole filter, so readers see
     * either the old filter or the new one.
     */
    public static volatile BloomFilter<CharSequence> filter;
    public final Context context;

    public AdBlockLoader(Context context) {
        this.context = context;
    }

    public final void buildFilter(InputStream inputStream) {
        // The reader uses the platform default charset, and try-with-resources closes the caller's
        // stream. On IOException the previous filter is kept.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            ArrayList<String> lines = new ArrayList<>();
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // hosts-file entries: keep the host name that follows the address
                if (line.contains(" ")) {
                    String[] parts = line.split(" ");
                    if (parts.length > 0) {
                        if (parts.length > 1) {
                            line = parts[1];
                        } else {
                            line = parts[0];
                        }
                    }
                }
                lines.add(line);
            }
            Timber.d("buildFilter: lines = [" + lines.size() + "]");
            // Sized to the line count, duplicates included, at a 1% false-positive rate. Lookups
            // can wrongly report a host as present but never miss one that was added.
            BloomFilter<CharSequence> built = BloomFilter.create(Funnels.stringFunnel(StandardCharsets.UTF_8), lines.size(), 0.01);
            for (String domain : lines) {
                built.put(domain);
            }
            // Assigned only after every put, so no reader sees a half-filled filter.
            filter = built;
        } catch (IOException e) {
            Timber.e("buildFilter: error building filter, %s", e.getMessage());
        }
    }

    public final void buildFilterFromAssets(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("ad-block.txt");
            buildFilter(inputStream);
        } catch (IOException e) {
            Timber.e("buildFilterFromAssets: error loading hosts asset, %s", e.getMessage());
        }
    }

    @NonNull
    public final File getLocalFile(Context context) {
        File directory = context.getExternalFilesDir(null);
        return new File(directory, "ad-block.txt");
    }

    @Override
    public void run() {
        // Sources are tried in order: the cached file, then a download when the network is available, else
        // the bundled asset. This path must match getLocalFile.
        File directory = context.getExternalFilesDir(null);
        File file = new File(directory, "ad-block.txt");
        // An existing cache file is always used and never refreshed. If opening it fails, only a
        // log entry results and the asset is not tried.
        if (file.exists()) {
            try {
                InputStream inputStream = new FileInputStream(file);
                buildFilter(inputStream);
            } catch (FileNotFoundException e) {
                Timber.e("buildFilterFromFile: error loading hosts file, %s", e.getMessage());
            }
        } else {
            if (AppUtils.isNetworkAvailable(context)) {
                String url = context.getString(R.string.adblock_remote_host_url);
                // Method 0 is GET in Volley. The request is asynchronous, so run returns before
                // the filter exists. Volley delivers the callbacks on the main thread by default.
                Volley.newRequestQueue(context)
                        .add(new ByteArrayRequest(0, url,
                                response -> onDownloadSuccess(context, response),
                                error -> onDownloadFailure(context, error)));
            } else {
                buildFilterFromAssets(context);
            }
        }
    }

    public void onDownloadFailure(Context context, VolleyError error) {
        Timber.e("downloadRemoteHosts: error download remote hosts file, %s", error.getMessage());
        buildFilterFromAssets(context);
    }

    public void onDownloadSuccess(Context context, byte[] response) {
        // Any exception while writing skips the build from the response, so downloaded data is
        // used only once it has been cached.
        try (FileOutputStream fos = new FileOutputStream(getLocalFile(context))) {
            fos.write(response);
            buildFilter(new ByteArrayInputStream(response));
        } catch (Exception e) {
            Timber.e("downloadRemoteHosts: error writing response to file, %s", e.getMessage());
            buildFilterFromAssets(context);
        }
    }
}
