// Stand-in for Zendesk's messaging screen (zendesk.classic.messaging), which no registry here serves.
// No chat service can be reached, so show() opens no screen; it logs what it was asked to show.
package zendesk.classic.messaging;

import android.content.Context;
import android.util.Log;
import java.util.Arrays;

public final class MessagingActivity {
  private MessagingActivity() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Object[] engines = new Object[0];
    private int botLabelRes;
    private int toolbarTitleRes;
    private int botAvatarRes;

    public Builder withEngines(Object... engines) {
      this.engines = engines;
      return this;
    }

    public Builder withBotLabelStringRes(int res) {
      botLabelRes = res;
      return this;
    }

    public Builder withToolbarTitleRes(int res) {
      toolbarTitleRes = res;
      return this;
    }

    public Builder withBotAvatarDrawable(int res) {
      botAvatarRes = res;
      return this;
    }

    public void show(Context context, Object... configurations) {
      Log.i("MessagingActivity", "chat not available: " + engines.length + " engine(s), title "
          + toolbarTitleRes + ", bot " + botLabelRes + "/" + botAvatarRes + ", "
          + Arrays.toString(configurations));
    }
  }
}
