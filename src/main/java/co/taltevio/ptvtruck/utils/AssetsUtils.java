/*
 * Loads the supported languages from the languages.json asset. The file is read line by line into
 * one string, then parsed with the application's Gson into a Language array and wrapped as a list.
 */
package co.taltevio.ptvtruck.utils;

import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.data.models.Language;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class AssetsUtils {

  private static final String LANGUAGES_ASSETS = "languages.json";

  private AssetsUtils(){}

  public static List<Language> getSupportedLanguages() {
    Language [] supportedLang = PTVTruckApplication.getInstance()
            .getAppComponent()
            .gson()
            .fromJson(readAssetsInString(), Language[].class);
    // Arrays.asList returns a fixed-size list backed by the array, so add or remove on the result
    // throws UnsupportedOperationException.
    return Arrays.asList(supportedLang);
  }

 private static String readAssetsInString() {
   StringBuilder contentBuilder = new StringBuilder();
   try (BufferedReader br = new BufferedReader(new InputStreamReader(PTVTruckApplication.getInstance().getApplicationContext().getAssets().open(LANGUAGES_ASSETS), StandardCharsets.UTF_8)))
   {
     String sCurrentLine;
     while ((sCurrentLine = br.readLine()) != null)
     {
       // readLine strips line breaks, so lines are joined without separators. JSON whitespace
       // between tokens is unaffected by this.
       contentBuilder.append(sCurrentLine);
     }
   } catch (IOException e) {
     Timber.d("No language assets found!");
     // When the asset cannot be opened or read, the failure is logged only at debug level and null
     // is returned instead of text.
     return null;
   }
   return contentBuilder.toString();
  }
}
