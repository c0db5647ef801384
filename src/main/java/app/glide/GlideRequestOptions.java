package app.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import f.g.a.i_2;
import f.g.a.p.m_2;
import f.g.a.p.n_2;
import f.g.a.p.u.k_2;
import f.g.a.p.w.c.l_2;
import f.g.a.t.g_2;

/**
 * Each override casts the super result back to this type so chained calls keep
 * GlideRequestOptions; a result of another type would throw ClassCastException.
 */
public final class GlideRequestOptions extends g_2 implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a(@NonNull f.g.a.t.a<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public f.g.a.t.a b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    @CheckResult
    public f.g.a.t.a c_4() {
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a d(@NonNull Class resourceClass) {
        return (GlideRequestOptions) super.d(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a e(@NonNull k_2 strategy) {
        return (GlideRequestOptions) super.e(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a f(@NonNull l_2 downsampleStrategy) {
        return (GlideRequestOptions) super.f(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a g(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.g(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a i(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.i(drawable);
    }

    /**
     * Unlike the other overrides, this sets t and returns this itself instead of the super result.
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
        return (GlideRequestOptions) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a o() {
        return (GlideRequestOptions) super.o();
    }

    /**
     * Width and height pass through unchanged; nothing is checked here.
     */
    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a q(int width, int height) {
        return (GlideRequestOptions) super.q(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a r(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.r(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a s(@NonNull i_2 priority) {
        return (GlideRequestOptions) super.s(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a u(@NonNull n_2 option, @NonNull Object value) {
        return (GlideRequestOptions) super.u(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a v(@NonNull m_2 key) {
        return (GlideRequestOptions) super.v(key);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a w(boolean skip) {
        return (GlideRequestOptions) super.w(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public f.g.a.t.a z(boolean enabled) {
        return (GlideRequestOptions) super.z(enabled);
    }
}
