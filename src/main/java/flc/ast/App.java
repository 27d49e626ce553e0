package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.stark.ve.GlobalVEInit;

/** Starts what the screens read: Utils.getApp() and the video editor engine. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        GlobalVEInit.init();
    }
}
