package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import f.g.a.i_2;
import f.g.a.k_2;
import f.g.a.l_2;
import f.g.a.p.m_2;
import f.g.a.p.n_2;

/**
 * Overrides cast super results back to GlideRequestBuilder so chained calls keep this type.
 */
public class GlideRequestBuilder<TranscodeType> extends k_2<TranscodeType> implements Cloneable {

    /**
     * All four arguments go straight to the k_2 constructor.
     */
    public GlideRequestBuilder(@NonNull f.g.a.c glide, @NonNull l_2 requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public k_2 A(@Nullable f.g.a.t.f_2 listener) {
        return (GlideRequestBuilder) super.A(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public k_2 B_2(@NonNull f.g.a.t.a options) {
        return (GlideRequestBuilder) super.B_2(options);
    }

    @Override
    @CheckResult
    @NonNull
    public k_2 I(@Nullable f.g.a.t.f_2 listener) {
        return (GlideRequestBuilder) super.I(listener);
    }

    /**
     * J, K and L all route through M, so Uri, Object and String models share one path.
     */
    @Override
    @CheckResult
    @NonNull
    public k_2 J(@Nullable Uri uri) {
        return (GlideRequestBuilder) M(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public k_2 K(@Nullable Object model) {
        return (GlideRequestBuilder) M(model);
    }

    @Override
    @CheckResult
    @NonNull
    public k_2 L(@Nullable String string) {
        return (GlideRequestBuilder) M(string);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> c_4() {
        return (GlideRequestBuilder<TranscodeType>) super.c_4();
    }

    /**
     * diskCacheStrategy, downsample and skipMemoryCache are named forms of e, f and w that return
     * the generic builder type.
     */
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull f.g.a.p.u.k_2 strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.e(strategy);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull f.g.a.p.w.c.l_2 downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.f(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> q(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.q(width, height);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.w(skipMemoryCache);
    }

    /**
     * Forwards to B_2, not super.a, so both entry points apply options the same way.
     */
    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a a(@NonNull f.g.a.t.a options) {
        return (GlideRequestBuilder) super.B_2(options);
    }

    @Override
    @NonNull
    public f.g.a.t.a b() {
        return (GlideRequestBuilder) super.b();
    }

    /**
     * Delegates to c_4, so the declared CloneNotSupportedException is never raised from this body.
     */
    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        return c_4();
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a d(@NonNull Class resourceClass) {
        return (GlideRequestBuilder) super.d(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a e(@NonNull f.g.a.p.u.k_2 strategy) {
        return (GlideRequestBuilder) super.e(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a f(@NonNull f.g.a.p.w.c.l_2 downsampleStrategy) {
        return (GlideRequestBuilder) super.f(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a g(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.g(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a i(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.i(drawable);
    }

    /**
     * Sets t and returns this itself, unlike the other overrides, which return the super result.
     */
    @Override
    @NonNull
    public f.g.a.t.a l() {
        t = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a r(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.r(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a s(@NonNull i_2 priority) {
        return (GlideRequestBuilder) super.s(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a u(@NonNull n_2 option, @NonNull Object value) {
        return (GlideRequestBuilder) super.u(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a v(@NonNull m_2 key) {
        return (GlideRequestBuilder) super.v(key);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a w(boolean skip) {
        return (GlideRequestBuilder) super.w(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a z(boolean enabled) {
        return (GlideRequestBuilder) super.z(enabled);
    }
}
