/*
 * Shows a list of Language objects as RecyclerView rows, each with a native name, an English name,
 * a country flag and a check mark for the selected entry. onCreateViewHolder inflates a row, and
 * LanguageViewHolder binds its views and flag bitmaps. onBindViewHolder then fills the row for a
 * position and picks the flag by the language's country code. A tap on a row passes that row's
 * Language to the callback given to the constructor. The inner holder class reads the adapter's
 * list and callback directly.
 */
package co.taltevio.ptvtruck.ui.settings.language;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBitmap;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.data.models.Language;
import co.taltevio.ptvtruck.utils.functions.FunctionVoid1;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    /**
     * Stored as given, not copied. getItemCount, onBindViewHolder and click handling all read this
     * same list, and nothing in the adapter modifies it.
     */
    private List<Language> languages;
    /**
     * May be null. In that case the holders install no click handler at all.
     */
    private FunctionVoid1<Language> onItemClickListener;

    public LanguageAdapter(@NonNull List<Language> languages, FunctionVoid1<Language> onItemClickListener) {
        this.languages = languages;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the root's layout params are resolved against it.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_language, parent, false);

        return new LanguageViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {

        Language language = languages.get(position);

        holder.languageTv.setText(language.getNameNative());
        holder.languageEnLocaleTv.setText(language.getNameEnglish());
        // A country code with no matching case yields null, and that null is passed straight to
        // setImageBitmap.
        holder.languageFlag.setImageBitmap(getDrawableByCountry(holder, language.getLocaleCountry()));
        holder.languageContainer.setSelected(language.isSelected());

        // INVISIBLE rather than GONE keeps the check mark's space in the layout, so selected and
        // unselected rows keep the same width for their text.
        if (language.isSelected()) {
            holder.languageCheckbox.setVisibility(View.VISIBLE);
        } else {
            holder.languageCheckbox.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Maps a two-letter country code to the matching bitmap preloaded on the holder; for example,
     * "MX" returns iconLanguageMX. Matching is exact and case-sensitive, so "de" falls to the
     * default and returns null. A null code throws a NullPointerException, because a switch on a
     * String calls hashCode on it.
     */
    private Bitmap getDrawableByCountry(LanguageViewHolder holder, String countryCode) {
        switch (countryCode) {
            case "CA":
                return holder.iconLanguageCA;
            case "CZ":
                return holder.iconLanguageCZ;
            case "DE":
                return holder.iconLanguageDE;
            case "ES":
                return holder.iconLanguageES;
            case "FR":
                return holder.iconLanguageFR;
            case "GB":
                return holder.iconLanguageGB;
            case "HU":
                return holder.iconLanguageHU;
            case "IT":
                return holder.iconLanguageIT;
            case "MX":
                return holder.iconLanguageMX;
            case "NL":
                return holder.iconLanguageNL;
            case "PL":
                return holder.iconLanguagePL;
            case "RO":
                return holder.iconLanguageRO;
            case "RU":
                return holder.iconLanguageRU;
            case "TR":
                return holder.iconLanguageTR;
            case "US":
                return holder.iconLanguageUS;
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list's size at the time of the call, so it tracks whatever the shared list
        // holds then.
        return languages.size();
    }

    /**
     * Declared non-static so that each holder can reach the adapter's languages and
     * onItemClickListener.
     */
    public class LanguageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.language_wrapper) public LinearLayout languageContainer;
        @BindView(R.id.language_tv) public TextView languageTv;
        @BindView(R.id.language_en_locale_tv) public TextView languageEnLocaleTv;
        @BindView(R.id.language_checkbox) public ImageView languageCheckbox;
        @BindView(R.id.language_flag) public ImageView languageFlag;

        /**
         * Filled in when ButterKnife.bind runs, one set per holder, and read only through
         * getDrawableByCountry.
         */
        @BindBitmap(R.drawable.ic_canada) public Bitmap iconLanguageCA;
        @BindBitmap(R.drawable.ic_czech) public Bitmap iconLanguageCZ;
        @BindBitmap(R.drawable.ic_germany) public Bitmap iconLanguageDE;
        @BindBitmap(R.drawable.ic_spain) public Bitmap iconLanguageES;
        @BindBitmap(R.drawable.ic_france) public Bitmap iconLanguageFR;
        @BindBitmap(R.drawable.ic_english) public Bitmap iconLanguageGB;
        @BindBitmap(R.drawable.ic_hungary) public Bitmap iconLanguageHU;
        @BindBitmap(R.drawable.ic_italy) public Bitmap iconLanguageIT;
        @BindBitmap(R.drawable.ic_mexico) public Bitmap iconLanguageMX;
        @BindBitmap(R.drawable.ic_dutch) public Bitmap iconLanguageNL;
        @BindBitmap(R.drawable.ic_poland) public Bitmap iconLanguagePL;
        @BindBitmap(R.drawable.ic_romania) public Bitmap iconLanguageRO;
        @BindBitmap(R.drawable.ic_russia) public Bitmap iconLanguageRU;
        @BindBitmap(R.drawable.ic_turkey) public Bitmap iconLanguageTR;
        @BindBitmap(R.drawable.ic_usa) public Bitmap iconLanguageUS;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before any field is read. onBindViewHolder relies on these views and
            // bitmaps already being set.
            ButterKnife.bind(this, itemView);

            // With a null callback no click handler is installed, so onItemClicked can never call
            // a null onItemClickListener.
            if (onItemClickListener != null) {
                itemView.setOnClickListener((view) -> onItemClicked(view));
            }
        }

        private void onItemClicked(View view) {
            // getAdapterPosition can be NO_POSITION (-1) while the row is being removed; such a tap
            // is ignored.
            int position = getAdapterPosition();
            // A valid position indexes the same list that onBindViewHolder read, so the callback
            // receives the Language shown in that row.
            if (position != RecyclerView.NO_POSITION) onItemClickListener.execute(languages.get(position));
        }
    }
}
