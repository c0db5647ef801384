package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import f.g.a.k_2;
import f.g.a.l_2;
import f.g.a.q.q_2;
import f.g.a.t.g_2;

/**
 * Hands out GlideRequestBuilder instances; the casts below throw ClassCastException if a super
 * call yields a builder not made by a().
 */
public class GlideRequestManager extends l_2 {


    public GlideRequestManager(@NonNull f.g.a.c glide, @NonNull f.g.a.q.l_2 lifecycle, @NonNull q_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Plain options are wrapped so that the stored options are always of this app's type
    @Override
    public void i(@NonNull g_2 requestOptions) {
        if (requestOptions instanceof GlideRequestOptions) {
            super.i(requestOptions);
        } else {
            super.i(new GlideRequestOptions().a(requestOptions));
        }
    }

    /**
     * Builds the app builder from the inherited fields a and b plus this manager.
     */
    @CheckResult
    @NonNull
    @Override
    public <TranscodeType> k_2<TranscodeType>
    a(@NonNull Class<TranscodeType> dataClass) {
        return new GlideRequestBuilder<>(a, this, dataClass, b);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public k_2 b() {
        return (GlideRequestBuilder) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public k_2 c() {
        return (GlideRequestBuilder) super.c();
    }

    /**
     * e and f both start from c() and set the model through M.
     */
    @Override
    @CheckResult
    @NonNull
    public k_2 e(@Nullable Uri resourceId) {
        return (GlideRequestBuilder) ((GlideRequestBuilder) c()).M(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public k_2 f(@Nullable String resourceId) {
        return (GlideRequestBuilder) ((GlideRequestBuilder) c()).M(resourceId);
    }
}
