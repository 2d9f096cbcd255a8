package app.fenvatec.mobilenotification.handlers;

import android.view.View;

import com.module.fenvatec.alarm.mobilenotification.MobileNotificationScheduleFragment;

import app.livebus.m_2;

public final class SkipHomeClickListener implements View.OnClickListener {
    public final MobileNotificationScheduleFragment fragment;

    public SkipHomeClickListener(MobileNotificationScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Posts TRUE on the named bus channel. Subscribers must use the same key and boolean type
        // to receive it.
        m_2.a("SKIP_MOBILE_NOTIFICATION_HOME_PAGE", boolean.class).f(Boolean.TRUE);
    }
}
