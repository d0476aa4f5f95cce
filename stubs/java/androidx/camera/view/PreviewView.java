// Stand-in for PreviewView of CameraX (androidx.camera:camera-view), which Maven Central does not
// serve. The app only places it in layouts; with no camera here it shows nothing.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
