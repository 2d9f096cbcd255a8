package app.glide.generated;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import g.d.a.i_2;
import g.d.a.j_2;
import g.d.a.n.m_2;
import g.d.a.n.n_2;
import g.d.a.n.s;
import g.d.a.n.u.k_2;
import g.d.a.n.w.c.l_2;

/**
 * Each override keeps the AppRequestBuilder type for chaining. The casts throw ClassCastException
 * if a parent call ever returns another type.
 */
public class AppRequestBuilder<TranscodeType> extends i_2<TranscodeType> implements Cloneable {

    public AppRequestBuilder(@NonNull g.d.a.c glide, @NonNull j_2 requestManager,
                             @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a A(boolean flag) {
        return (AppRequestBuilder) super.A(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a B(@NonNull s option) {
        // Goes through C(option, true) instead of super.B.
        return (AppRequestBuilder) C(option, true);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a F(boolean flag) {
        return (AppRequestBuilder) super.F(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public i_2 G(@Nullable g.d.a.r.f_2 requestListener) {
        return (AppRequestBuilder) super.G(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public i_2 H_2(@NonNull g.d.a.r.a requestOptions) {
        return (AppRequestBuilder) super.H_2(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public i_2 N(@Nullable Object source) {
        // N and O both go through P, so they differ only in the declared source type.
        return (AppRequestBuilder) P(source);
    }

    @Override
    @CheckResult
    @NonNull
    public i_2 O(@Nullable String source) {
        return (AppRequestBuilder) P(source);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> withListener(
            @Nullable g.d.a.r.f_2<TranscodeType> requestListener) {
        // Same call as G, but with the listener and result typed by TranscodeType.
        return (AppRequestBuilder<TranscodeType>) super.G(requestListener);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> applyRequestOptions(
            @NonNull g.d.a.r.a<?> requestOptions) {
        // Same call as H_2 and b. Only the return type differs.
        return (AppRequestBuilder<TranscodeType>) super.H_2(requestOptions);
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> withStrategy(
            @NonNull k_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.g(strategy);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> applyDefaults() {
        // Uses the inherited h(), which this class does not override.
        return (AppRequestBuilder<TranscodeType>) h();
    }

    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> j(
            @DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.j(resourceId);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> withSize(
            int width,
            int height) {
        // Same call as s, with a generic return type.
        return (AppRequestBuilder<TranscodeType>) super.s(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> u(
            @DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.u(resourceId);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> withSignature(
            @NonNull m_2 signature) {
        return (AppRequestBuilder<TranscodeType>) super.z(signature);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> withSkipFlag(
            boolean skip) {
        return (AppRequestBuilder<TranscodeType>) super.A(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a b(@NonNull g.d.a.r.a requestOptions) {
        // Routed to H_2, not super.b, so both names apply options the same way.
        return (AppRequestBuilder) super.H_2(requestOptions);
    }

    @Override
    @CheckResult
    public g.d.a.r.a e_5() {
        // Returns clone(), so e_5 and clone() give the same copy.
        return clone();
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a f(@NonNull Class type) {
        return (AppRequestBuilder) super.f(type);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a g(@NonNull k_2 strategy) {
        return (AppRequestBuilder) super.g(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a i(@NonNull l_2 strategy) {
        return (AppRequestBuilder) super.i(strategy);
    }

    // Locks the request options in place without cloning them.
    @Override
    @NonNull
    public g.d.a.r.a m() {
        // super.m() is not called. Only F is set, and the same builder is returned.
        F = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a p() {
        return (AppRequestBuilder) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a s(int width, int height) {
        return (AppRequestBuilder) super.s(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a w(@NonNull g.d.a.g_2 priority) {
        return (AppRequestBuilder) super.w(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a y(@NonNull n_2 option, @NonNull Object value) {
        return (AppRequestBuilder) super.y(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public g.d.a.r.a z(@NonNull m_2 signature) {
        return (AppRequestBuilder) super.z(signature);
    }
}
