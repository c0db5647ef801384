package app.adblock;

import android.content.Context;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;

import com.belmerix.ads.block.R;

import f.d.b.t_2;
import f.j.d.c.d;
import f.j.d.c.g_2;
import app.util.AppUtils;

import i.b.b;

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

import v.a.a;

public class AdBlockLoader implements Runnable {

    static {
        new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream("".getBytes()));
    }

    /**
     * Replaced as a whole by each completed buildFilter call and shared by all instances.
     */
    public static d<CharSequence> filter;
    public final Context context;

    public AdBlockLoader(Context context) {
        this.context = context;
    }

    /**
     * Reads one entry per line and closes the stream when done. A read error is logged and leaves
     * the previous filter unchanged, because the assignment happens only after the whole read.
     */
    public final void buildFilter(InputStream inputStream) {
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
            a.d.a("buildFilter: lines = [" + lines.size() + "]");
            // Sized from the count of kept lines with 0.01, so it can only be created after
            // reading finishes.
            filter = d.a(new g_2(StandardCharsets.UTF_8), lines.size(), 0.01);
            for (String domain : lines) {
                filter.d.d(domain, filter.c_3, filter.b, filter.a_5);
            }
        } catch (IOException e) {
            a.d.b("buildFilter: error building filter, %s", e.getMessage());
        }
    }

    public final void buildFilterFromAssets(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("ad-block.txt");
            buildFilter(inputStream);
        } catch (IOException e) {
            a.d.b("buildFilterFromAssets: error loading hosts asset, %s", e.getMessage());
        }
    }

    @NonNull
    public final File getLocalFile(Context context) {
        File directory = context.getExternalFilesDir(null);
        return new File(directory, "ad-block.txt");
    }

    @Override
    public void run() {
        // Sources are tried in order: the cached file, then a download when AppUtils.isNetworkAvailable allows it, else
        // the bundled asset. This path must match getLocalFile.
        File directory = context.getExternalFilesDir(null);
        File file = new File(directory, "ad-block.txt");
        if (file.exists()) {
            try {
                // buildFilter closes this stream.
                InputStream inputStream = new FileInputStream(file);
                buildFilter(inputStream);
            } catch (FileNotFoundException e) {
                a.d.b("buildFilterFromFile: error loading hosts file, %s", e.getMessage());
            }
        } else {
            if (AppUtils.isNetworkAvailable(context)) {
                Context applicationContext = context;
                String url = applicationContext.getString(R.string.adblock_remote_host_url);
                b.x0(applicationContext, null)
                        .a(new ByteArrayRequest(0, url,
                                response -> onDownloadSuccess(applicationContext, response),
                                error -> onDownloadFailure(applicationContext, error)));
            } else {
                buildFilterFromAssets(context);
            }
        }
    }

    public void onDownloadFailure(Context context, t_2 error) {
        a.d.b("downloadRemoteHosts: error download remote hosts file, %s", error.getMessage());
        buildFilterFromAssets(context);
    }

    /**
     * The response is parsed only after it is written, so the cached file and the filter agree.
     * Any failure falls back to the asset.
     */
    public void onDownloadSuccess(Context context, byte[] response) {
        try (FileOutputStream fos = new FileOutputStream(getLocalFile(context))) {
            fos.write(response);
            buildFilter(new ByteArrayInputStream(response));
        } catch (Exception e) {
            a.d.b("downloadRemoteHosts: error writing response to file, %s", e.getMessage());
            buildFilterFromAssets(context);
        }
    }
}
