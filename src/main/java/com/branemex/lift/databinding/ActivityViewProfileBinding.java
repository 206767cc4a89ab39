/*
 * Declares what a profile viewing screen's layout binding exposes: a PDF view, a progress bar and
 * a name text view arrive through the constructor as final fields, and a bindable field holds the
 * ViewProfileActivity.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.branemex.lift.ui.liftprofile.ViewProfileActivity;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public abstract class ActivityViewProfileBinding extends ViewDataBinding {

  @NonNull
  public final PDFView pdfView;
  @NonNull
  public final QMUIProgressBar progressBar;
  @NonNull
  public final TextView nameText;



    protected ActivityViewProfileBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount
        , PDFView pdfView
        , QMUIProgressBar progressBar
        , TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.nameText = nameText;
    }

    /**
     * Abstract; the implementing binding decides how the stored activity reaches the views.
     */
    public abstract void setActivity(@Nullable ViewProfileActivity Activity);

  @Bindable
  protected ViewProfileActivity viewProfileActivity;


}
