package pl.lordator.android.lib.article.presentation.view.component.header;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public final class CopyrightWidthTask implements Runnable {
    public final int mode;
    public final TextView textView;
    public final SimpleDraweeView imageView;

    public CopyrightWidthTask(SimpleDraweeView simpleDraweeView, TextView textView) {
        // Mode 0 runs ImageHeaderView.updateCopyrightWidth directly when executed.
        this.mode = 0;
        this.imageView = simpleDraweeView;
        this.textView = textView;
    }

    public CopyrightWidthTask(TextView textView, SimpleDraweeView simpleDraweeView) {
        // Mode 1 only re-posts, adding a second queue hop before the image height is read.
        this.mode = 1;
        this.textView = textView;
        this.imageView = simpleDraweeView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ImageHeaderView.updateCopyrightWidth(this.textView, this.imageView);
                return;
            default:
                ImageHeaderView.scheduleWidthUpdate(this.textView, this.imageView);
                return;
        }
    }
}
