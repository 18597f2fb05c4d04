// Stand-in for the host platform's router: it starts an Intent that carries the jump.
package com.weltetia.common.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.weltetia.common.entity.JumpEntity;

public final class JumpUtil {
    public static final String ACTION_JUMP = "com.weltetia.common.action.JUMP";

    public static void execJump(Context context, JumpEntity jump, int flags) {
        if (jump == null) {
            return;
        }
        Intent intent = new Intent(ACTION_JUMP).putExtra("des", jump.des).putExtra("params", jump.params);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
