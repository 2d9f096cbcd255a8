/*
 * Requests a login code by email for the verification-code login screen, using the email and
 * region captured when the listener was built. It serializes a SendEmailRequestBody with the path
 * "/usr/auth". It passes that JSON with the region to the auth manager's requestEmailCode and
 * hands the outcome to a VerificationCodeSendObserver.
 */
package app.account.password;

import android.view.View;

import com.module.core.bean.SendEmailRequestBody;
import com.module.usermanager.register.activity.VerificationCodeLoginActivity;

import app.core.manager.CoreManager;
import app.json2.Json;
import app.user.UserAuthManager;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationCodeSendListener implements View.OnClickListener {
        /**
         * Fixed at construction, so every click sends the same email and region.
         */
        public final String email;
        public final String region;
        public final VerificationCodeLoginActivity activity;

        public VerificationCodeSendListener(String email, String region, VerificationCodeLoginActivity activity) {
            this.email = email;
            this.region = region;
            this.activity = activity;
        }

        @Override
        public final void onClick(View it) {
            String email = VerificationCodeSendListener.this.email;
            String region = VerificationCodeSendListener.this.region;
            VerificationCodeLoginActivity activity = VerificationCodeSendListener.this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");

            CoreManager coreManager = CoreManager.instance;
            Intrinsics.checkNotNull(coreManager);
            UserAuthManager appContext = coreManager.getUserAuthManager();
            // A null email or region throws here, before any request is sent.
            Intrinsics.checkNotNull(email);

            SendEmailRequestBody body = new SendEmailRequestBody(email, "/usr/auth");
            String json = Json.INSTANCE.toJson(body);
            Intrinsics.checkNotNull(region);
            appContext.requestEmailCode(json, region).subscribe(new VerificationCodeSendObserver(activity));
        }
    }
