package app.glide.generated;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import g.d.a.n.m_2;
import g.d.a.n.n_2;
import g.d.a.n.s;
import g.d.a.n.u.k_2;
import g.d.a.n.w.c.l_2;

/**
 * Each override only casts the parent's result, so chained calls keep this type. If a parent call
 * returned another type, the cast would throw ClassCastException.
 */
public final class ThumbnailRequestOptions extends g.d.a.r.g_2 implements Cloneable {

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a A(boolean flag) {
        return (ThumbnailRequestOptions) super.A(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a B(@NonNull s option) {
        // Goes through C(option, true) instead of super.B.
        return (ThumbnailRequestOptions) C(option, true);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a F(boolean flag) {
        return (ThumbnailRequestOptions) super.F(flag);
    }

    @CheckResult
    @NonNull
    public ThumbnailRequestOptions applyOptions(@NonNull g.d.a.r.a<?> options) {
        // Same call as b(options), but typed for callers that need this class, such as
        // AppRequestManager.p.
        return (ThumbnailRequestOptions) super.b(options);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a b(@NonNull g.d.a.r.a options) {
        return (ThumbnailRequestOptions) super.b(options);
    }

    @Override
    @NonNull
    public g.d.a.r.a c() {
        return (ThumbnailRequestOptions) super.c();
    }

    @Override
    @CheckResult
    public Object clone() {
        // clone() and e_5() both return super.e_5(), so they give the same kind of copy.
        return (ThumbnailRequestOptions) super.e_5();
    }

    @Override
    @CheckResult
    public g.d.a.r.a e_5() {
        return (ThumbnailRequestOptions) super.e_5();
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a f(@NonNull Class type) {
        return (ThumbnailRequestOptions) super.f(type);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a g(@NonNull k_2 strategy) {
        return (ThumbnailRequestOptions) super.g(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a h() {
        return (ThumbnailRequestOptions) super.h();
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a i(@NonNull l_2 strategy) {
        return (ThumbnailRequestOptions) super.i(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a j(@DrawableRes int resourceId) {
        return (ThumbnailRequestOptions) super.j(resourceId);
    }

    // Locks these options in place without cloning them.
    @Override
    @NonNull
    public g.d.a.r.a m() {
        // super.m() is not called. Only F is set, and the same object is returned.
        F = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a n() {
        return (ThumbnailRequestOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a o() {
        return (ThumbnailRequestOptions) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a p() {
        return (ThumbnailRequestOptions) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a s(int width, int height) {
        // Width and height are passed through unchanged.
        return (ThumbnailRequestOptions) super.s(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a u(@DrawableRes int resourceId) {
        return (ThumbnailRequestOptions) super.u(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a w(@NonNull g.d.a.g_2 priority) {
        return (ThumbnailRequestOptions) super.w(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a y(@NonNull n_2 option, @NonNull Object value) {
        return (ThumbnailRequestOptions) super.y(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a z(@NonNull m_2 signature) {
        return (ThumbnailRequestOptions) super.z(signature);
    }
}
