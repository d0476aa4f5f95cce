/*
 * Abstract binding for a question-and-answer row: a question text, an arrow image, an
 * ExpandableLayout around the answer text, and a FaqModel variable. The view fields are fixed at
 * construction, while the model reaches mFaq through the subclass that implements setFaq.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.faq.FaqModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class FaqItemBinding extends ViewDataBinding {

    public final TextView questionText;
    public final ImageView arrowImage;
    public final ExpandableLayout answerLayout;
    public final TextView answerText;
    /**
     * Not set in this class's constructor, so it stays null until setFaq supplies a model.
     */
    protected FaqModel mFaq;

    protected FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView questionText, ImageView arrowImage, ExpandableLayout answerLayout
            , TextView answerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionText = questionText;
        this.arrowImage = arrowImage;
        this.answerLayout = answerLayout;
        this.answerText = answerText;
    }

    public abstract void setFaq(FaqModel Faq);
}
