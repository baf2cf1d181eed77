/*
 * Content provider that supplies search suggestions for stocks. query takes the last path segment
 * of a matching suggestion URI, lower-cases it, loads the full stock list from Util into a static
 * cache on first use, and hands the text to filterSearch, which builds a MatrixCursor in the four
 * suggestion columns. When the URI carries no query segment, the last segment is
 * "search_suggest_query" itself and every stock is returned; otherwise only stocks whose symbol or
 * alias contains the text, ignoring case. Insert, delete and update throw
 * UnsupportedOperationException.
 */
package com.meltatra.stockradars;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.meltatra.stockradars.Model.StockDetail;
import com.meltatra.stockradars.Model.Util;

import java.util.ArrayList;

import timber.log.Timber;

public class PlacesSuggestionProvider extends ContentProvider {
  private static final String LOG_TAG = "PlacesSuggestionProvider";

  public static final String AUTHORITY = "com.meltatra.stockradars.search_suggestion_provider";
  public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/search");

  private static final int SEARCH_SUGGEST = 1;
  /**
   * Column order must match the row arrays in filterSearch: row index, upper-cased symbol,
   * upper-cased alias, and percent change as the intent data id.
   */
  private static final String[] SEARCH_SUGGEST_COLUMNS = { BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_TEXT_2, SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID };

  private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
  static {
    // Both the bare path and the path with a trailing query segment map to SEARCH_SUGGEST.
    uriMatcher.addURI(AUTHORITY, "search_suggest_query", SEARCH_SUGGEST);
    uriMatcher.addURI(AUTHORITY, "search_suggest_query/*", SEARCH_SUGGEST);
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  /**
   * Filled on the first query and reused by every later query in the process, so later changes to
   * Util's list are not seen here.
   */
  private static ArrayList<StockDetail> allStockList;

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    // For ".../search_suggest_query/abc" this gives "abc"; for the bare path it gives
    // "search_suggest_query".
    String user_query = uri.getLastPathSegment().toLowerCase();
    Timber.d(LOG_TAG, "user entered = " + user_query);

    if(allStockList== null) {
      allStockList = new ArrayList<StockDetail> (Util.getInstance().getAllStockList());
    }

    switch (uriMatcher.match(uri)) {
      case SEARCH_SUGGEST:
        Timber.d(LOG_TAG,"Search suggestions requested.");
        return filterSearch(user_query);
      default:
        // Any URI outside the two registered patterns is rejected with an exception.
        throw new IllegalArgumentException("Unknown Uri: " + uri);
    }
  }

  @Override
  public String getType(Uri uri) {
    switch (uriMatcher.match(uri)) {
      case SEARCH_SUGGEST:
        return SearchManager.SUGGEST_MIME_TYPE;
      default:
        throw new IllegalArgumentException("Unknown URL " + uri);
    }
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException();
    // Since we don't use this method in our app, we will not implement it
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
    // Since we don't use this method in our app, we will not implement it
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
    // Since we don't use this method in our app, we will not implement it
  }

  public MatrixCursor filterSearch(String text) {
    // The initial capacity of 1 is only a hint; the cursor grows as rows are added.
    MatrixCursor matrixCursor = new MatrixCursor(SEARCH_SUGGEST_COLUMNS, 1);
    String user_selection;
    Timber.d("text",":" + text + ":");
    // The bare path arrives here as its own last segment, which means "no text typed yet", so
    // every stock is listed.
    if (text.equals("search_suggest_query")) {
      for (int i = 0; i < allStockList.size(); i++) {

        user_selection = allStockList.get(i).getSymbol().toUpperCase();
        String strAlias = allStockList.get(i).getAlias().toUpperCase();
        String percentChange =  allStockList.get(i).getPercentChange();
        // _ID is the stock's index in allStockList, not a database key.
        matrixCursor.addRow(new String[]{ Integer.toString(i), user_selection, strAlias, percentChange});
      }
    } else {
      // Both sides are upper-cased, so typing "abc" becomes "ABC" and matches symbol "XABC" or an
      // alias containing "abc" in any case.
      text = text.toUpperCase();
      for (int i = 0; i < allStockList.size(); i++) {
        user_selection = allStockList.get(i).getSymbol().toUpperCase();
        String strAlias = allStockList.get(i).getAlias().toUpperCase();
        String percentChange =  allStockList.get(i).getPercentChange();
        if (user_selection.contains(text) || strAlias.contains(text)) {
          matrixCursor.addRow(new String[]{ Integer.toString(i), user_selection, strAlias, percentChange});
        }
      }
    }
    return matrixCursor;
  }
}
