/*
 * Wires a LanguageAdapter.LanguageViewHolder to its row layout. The constructor looks up five
 * child views of source by id and stores them in the holder's fields. It then decodes fifteen flag
 * bitmaps from drawable resources into the holder's bitmap fields. unbind can run once: it drops
 * the link to the holder and clears the view fields.
 */
package co.taltevio.ptvtruck.ui.settings.language;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class LanguageAdapter$LanguageViewHolder_ViewBinding implements Unbinder {
  private LanguageAdapter.LanguageViewHolder target;

  @UiThread
  public LanguageAdapter$LanguageViewHolder_ViewBinding(LanguageAdapter.LanguageViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent from source or if the view found is not of
    // the given class. The quoted field name is used in that error message.
    target.languageContainer = Utils.findRequiredViewAsType(source, R.id.language_wrapper, "field 'languageContainer'", LinearLayout.class);
    target.languageTv = Utils.findRequiredViewAsType(source, R.id.language_tv, "field 'languageTv'", TextView.class);
    target.languageEnLocaleTv = Utils.findRequiredViewAsType(source, R.id.language_en_locale_tv, "field 'languageEnLocaleTv'", TextView.class);
    target.languageCheckbox = Utils.findRequiredViewAsType(source, R.id.language_checkbox, "field 'languageCheckbox'", ImageView.class);
    target.languageFlag = Utils.findRequiredViewAsType(source, R.id.language_flag, "field 'languageFlag'", ImageView.class);

    // Every construction decodes all fifteen bitmaps again, so each holder gets its own bitmap
    // objects rather than sharing one set across rows.
    Resources res = source.getContext().getResources();
    target.iconLanguageCA =  BitmapFactory.decodeResource(res, R.drawable.ic_canada);
    target.iconLanguageCZ =  BitmapFactory.decodeResource(res, R.drawable.ic_czech);
    target.iconLanguageDE =  BitmapFactory.decodeResource(res, R.drawable.ic_germany);
    target.iconLanguageES =  BitmapFactory.decodeResource(res, R.drawable.ic_spain);
    target.iconLanguageFR =  BitmapFactory.decodeResource(res, R.drawable.ic_france);
    target.iconLanguageGB =  BitmapFactory.decodeResource(res, R.drawable.ic_english);
    target.iconLanguageHU =  BitmapFactory.decodeResource(res, R.drawable.ic_hungary);
    target.iconLanguageIT =  BitmapFactory.decodeResource(res, R.drawable.ic_italy);
    target.iconLanguageMX =  BitmapFactory.decodeResource(res, R.drawable.ic_mexico);
    target.iconLanguageNL =  BitmapFactory.decodeResource(res, R.drawable.ic_dutch);
    target.iconLanguagePL =  BitmapFactory.decodeResource(res, R.drawable.ic_poland);
    target.iconLanguageRO =  BitmapFactory.decodeResource(res, R.drawable.ic_romania);
    target.iconLanguageRU =  BitmapFactory.decodeResource(res, R.drawable.ic_russia);
    target.iconLanguageTR =  BitmapFactory.decodeResource(res, R.drawable.ic_turkey);
    target.iconLanguageUS =  BitmapFactory.decodeResource(res, R.drawable.ic_usa);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageAdapter.LanguageViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five view fields are reset; the bitmap fields keep their decoded values.
    target.languageContainer = null;
    target.languageTv = null;
    target.languageEnLocaleTv = null;
    target.languageCheckbox = null;
    target.languageFlag = null;
  }
}
