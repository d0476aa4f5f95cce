/*
 * Holds ten views as public final fields, each set once by the protected constructor from the
 * arguments a subclass passes. A subclass must therefore cast and supply every view in the
 * constructor's parameter order. The class has no variables or rebind logic of its own; those
 * belong to ViewDataBinding and to subclasses.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.com.chefaa.R;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;

/** Base of RedeemServiceTestsBinding: the views it takes from its layout, by id. */
public abstract class RedeemServiceTestsBase extends ViewDataBinding {
    /**
     * The fields are marked non-null, but the constructor stores whatever it receives, so that
     * promise rests on the subclass passing real views.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText areaSelection;
    @NonNull
    public final android.widget.TextView view2;
    @NonNull
    public final android.widget.TextView view3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton doneBtn;
    @NonNull
    public final android.widget.LinearLayout doneLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText notesEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText selectedDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText selectedImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText serviceTestEditText;
    @NonNull
    public final android.widget.TextView view1;

    /**
     * The four AppCompatEditText parameters share a type, so the compiler cannot catch two of them
     * given in the wrong positions; they would simply land in each other's fields.
     */
    protected RedeemServiceTestsBase(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatEditText areaSelection
            , android.widget.TextView view2
            , android.widget.TextView view3
            , androidx.appcompat.widget.AppCompatButton doneBtn
            , android.widget.LinearLayout doneLayout
            , androidx.appcompat.widget.AppCompatEditText notesEditText
            , androidx.appcompat.widget.AppCompatEditText selectedDate
            , androidx.appcompat.widget.AppCompatEditText selectedImage
            , androidx.appcompat.widget.AppCompatEditText serviceTestEditText
            , android.widget.TextView view1) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it; a subclass with no observables passes 0.
        super(bindingComponent, root, localFieldCount);
        this.areaSelection = areaSelection;
        this.view2 = view2;
        this.view3 = view3;
        this.doneBtn = doneBtn;
        this.doneLayout = doneLayout;
        this.notesEditText = notesEditText;
        this.selectedDate = selectedDate;
        this.selectedImage = selectedImage;
        this.serviceTestEditText = serviceTestEditText;
        this.view1 = view1;
    }
}
