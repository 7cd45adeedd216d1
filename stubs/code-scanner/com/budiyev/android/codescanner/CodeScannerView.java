// Stand-in for the code-scanner library's com.budiyev.android.codescanner.CodeScannerView (the library is not
// served on Maven Central). In the library it shows the camera preview with a frame; here it is a plain
// FrameLayout that layouts can hold and that takes clicks. No preview is drawn.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
