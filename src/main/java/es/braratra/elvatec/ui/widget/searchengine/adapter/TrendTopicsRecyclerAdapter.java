/*
 * Lists suggested search terms, capitalizing each term's first letter and bolding the first
 * case-insensitive match of the typed text within it. Tapping a row initializes the injected
 * presenter with the owning SearchEngineView, searches for the row's text with no filter, clears
 * focus from the search input and hides the keyboard. The presenter is field-injected at the end
 * of the constructor.
 */
package es.braratra.elvatec.ui.widget.searchengine.adapter;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.widget.searchengine.SearchEngineView;
import es.braratra.elvatec.ui.widget.searchengine.contract.SearchContract;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.KeyboardUtils;

import java.util.List;

import javax.inject.Inject;

public class TrendTopicsRecyclerAdapter extends RecyclerBaseAdapter<String, TrendTopicsRecyclerAdapter.ViewHolder> {

    @Inject
    SearchContract.Presenter presenter;

	public SearchEngineView context;
    private String editText;

	public TrendTopicsRecyclerAdapter(List<String> listItems, String editText, SearchEngineView context) {
		super(listItems);
		this.context = context;
		this.editText = editText;
        // The presenter stays null until this injection runs, so no click handler may fire before
        // construction finishes.
        DIManager.getAppComponent().inject(this);
	}

	@Override
	public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		return new ViewHolder(inflater.inflate(R.layout.row_empathize, parent, false));
	}

	@Override
	protected void bindViewHolder(final ViewHolder holder, String object, int position) {
        editText.toString();
        // The term must be non-empty, since charAt(0) throws on empty text; e.g. "shirt" becomes
        // "Shirt".
        char buttMayusLet = object.charAt(0);
        buttMayusLet = Character.toUpperCase(buttMayusLet);

        String finishText = object.substring(1);

        char[] cs=new char[1];
        cs[0]=buttMayusLet;
        String s =new String(cs);
    	object = s+finishText;

		holder.text.setText(getHighlightedText(object));
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

                presenter.initializeView(context);
                // Searches with the displayed text, so the capitalized form is sent, and
                // toString() drops the bold markup.
                presenter.searchProductByTerm(holder.text.getText().toString(), null, false);
                presenter.clearSearchInputFocus();

				KeyboardUtils.hideSoftKeyboard(view);

			}
		});

	}

    /**
     * Example: typed "ir" in "Shirt" is found at index 2, giving "Sh<b>ir</b>t". When the match is
     * as long as the text, the whole text is bolded; when there is no match, the text goes through
     * fromHtml unchanged, so any markup inside it is still interpreted.
     */
    private Spanned getHighlightedText(String text) {
        if (!TextUtils.isEmpty(editText) && !TextUtils.isEmpty(text)) {
            int textPlace = text.toLowerCase().indexOf(editText.toLowerCase());
            if (textPlace > -1) {
                if (editText.length() >= text.length()) {
                    text = "<b>" + text + "</b>";
                } else {
                    String textStart = text.substring(0, textPlace);
                    String textEnd = text.substring(textPlace + editText.length(), text.length());
                    String origText = text.substring(textPlace, textPlace + editText.length());
                    text = textStart + "<b>" + origText + "</b>" + textEnd;
                }
            }
        }
        return CompatWrapper.fromHtml(text);
    }

	public final class ViewHolder extends BaseViewHolder<String> {

		@BindView(com.quaravo.lefties.R.id.empathize_title)
        TextView text;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

}
