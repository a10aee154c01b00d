/*
 * Filters a content list as the user types in a search field, for one of seven activity types
 * picked by kind 0 to 6. afterTextChanged casts target to that kind's activity and reads the text
 * from the activity's own search field rather than from the Editable it is given. It trims that
 * text, hands it to the adapter's filter, and hides or shows the activity's error view from the
 * boolean result. beforeTextChanged and onTextChanged only null-check their text, and kind 7 or
 * any other value makes all three callbacks return at once.
 */
package app.payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;


import com.lanmezo.rideshow.ActivityUI.AllNewReleaseActivity;
import com.lanmezo.rideshow.ActivityUI.GenreRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.GenreVideoRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.MoviesRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.SearchRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.ViewAllActivity;
import com.lanmezo.rideshow.ActivityUI.WebSeriesRiffleActivity;
import adapter.ContentAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TextWatcherListener implements TextWatcher {
    // Selects which target type this watcher serves and how it reacts.
    public final int kind;
    /**
     * Read only inside afterTextChanged, where it is cast to the activity class for kind; it must
     * be of that class for kinds 0 to 6 and is ignored for any other kind.
     */
    public final Object target;

    public TextWatcherListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreAfterChange(Editable editable) {
    }

    private final void ignoreBeforeText(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreOnText(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextSpan(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextCount(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextRange(int start, int before, int count, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // In every filtering case the cast and the Editable null check sit before the try block,
        // so a target of the wrong class or a null Editable throws out of this callback instead of
        // being printed.
        switch (this.kind) {
            case 0:
                AllNewReleaseActivity allNewReleaseActivity = (AllNewReleaseActivity) this.target;
                // The Editable is only checked for null; its contents are not used below.
                Intrinsics.checkNotNullParameter(editable, "s");
                try {
                    // The adapter is looked up before the search text, so with no adapter the case
                    // stops before touching the search field or the error view.
                    ContentAdapter contentAdapter = allNewReleaseActivity.adapter;
                    if (contentAdapter == null) {
                        // This call throws, and the catch below prints the exception, so a missing
                        // adapter leaves the error view at whatever visibility it had.
                        Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                        throw null;
                    }
                    // The text is read from the field on each call, so the query reflects the
                    // field's current content rather than the single edit that fired the callback.
                    String query = allNewReleaseActivity.getSearchInput().getText().toString();
                    // Two-pointer trim: start walks forward over characters up to code 32, then
                    // end walks backward the same way; example "  ab " gives start=2, end=3,
                    // so subSequence(2, 4) is "ab".
                    int end = query.length() - 1;
                    int start = 0;
                    // startFound switches the loop from the start phase to the end phase; it is
                    // set once and never cleared.
                    boolean startFound = false;
                    // trims leading and trailing whitespace
                    while (start <= end) {
                        int index = !startFound ? start : end;
                        // The char is widened to its code, so the test below counts the space and
                        // every control character below it, such as tab and newline, as blank,
                        // like String.trim.
                        int blank = query.charAt(index);
                        if (blank <= 32) {
                            blank = 1;
                        } else {
                            blank = 0;
                        }
                        if (!startFound) {
                            if (blank == 0) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else if (blank == 0) {
                            // A non-blank at end finishes the trim; start is not rechecked because
                            // it already points at a non-blank at or before end.
                            break;
                        } else {
                            end--;
                        }
                    }
                    // An empty or all-blank input ends with start = end + 1, so subSequence
                    // yields "" and the adapter is filtered with an empty query.
                    if (contentAdapter.filter(query.subSequence(start, end + 1).toString())) {
                        View view2 = allNewReleaseActivity.errorView;
                        if (view2 != null) {
                            // The error view is hidden when the filter reports matches.
                            view2.setVisibility(View.GONE);
                            return;
                        } else {
                            // Throws when the error view was never set; the filter has already
                            // run, so only the visibility update is lost and the catch prints the
                            // error.
                            Intrinsics.throwUninitializedPropertyAccessException("tvError");
                            throw null;
                        }
                    }
                    View view3 = allNewReleaseActivity.errorView;
                    if (view3 != null) {
                        // The error view is shown when the filter reports none.
                        view3.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvError");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Kind 1 runs kind 0's steps on GenreRiffleActivity, but with the adapter test
            // inverted: filtering sits inside the non-null branch and the throw for a missing
            // adapter comes after it.
            case 1:
                GenreRiffleActivity genreRiffleActivity = (GenreRiffleActivity) this.target;
                Intrinsics.checkNotNullParameter(editable, "s");
                try {
                    ContentAdapter contentAdapter2 = genreRiffleActivity.adapter;
                    if (contentAdapter2 != null) {
                        String query = genreRiffleActivity.getSearchInput().getText().toString();
                        int end = query.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        // trims leading and trailing whitespace
                        while (start <= end) {
                            // Example "a b": index 0 is 'a', so startFound turns true; then index
                            // end=2 is 'b' and the loop breaks, so the inner space stays and the
                            // query is "a b".
                            int index = !startFound ? start : end;
                            int blank = query.charAt(index);
                            if (blank <= 32) {
                                blank = 1;
                            } else {
                                blank = 0;
                            }
                            if (!startFound) {
                                if (blank == 0) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else if (blank == 0) {
                                break;
                            } else {
                                end--;
                            }
                        }
                        // As in kind 0, a true result hides the error view and false shows it,
                        // each after its own null check.
                        if (contentAdapter2.filter(query.subSequence(start, end + 1).toString())) {
                            View view4 = genreRiffleActivity.errorView;
                            if (view4 != null) {
                                view4.setVisibility(View.GONE);
                                return;
                            } else {
                                // Same outcome as in kind 0: the filter has already been applied
                                // and only the visibility change is skipped.
                                Intrinsics.throwUninitializedPropertyAccessException("tvError");
                                throw null;
                            }
                        }
                        View view5 = genreRiffleActivity.errorView;
                        if (view5 != null) {
                            view5.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvError");
                            throw null;
                        }
                    }
                    // Reached only when the adapter is null; the exception goes to the catch
                    // below, which prints it.
                    Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Kind 2 reads both the search field and the error view through getters on
            // GenreVideoRiffleActivity, so the error view is used as returned, without the tvError
            // check of kinds 0 and 1.
            case 2:
                GenreVideoRiffleActivity genreVideoRiffleActivity = (GenreVideoRiffleActivity) this.target;
                Intrinsics.checkNotNullParameter(editable, "s");
                try {
                    ContentAdapter contentAdapter3 = genreVideoRiffleActivity.adapter;
                    if (contentAdapter3 != null) {
                        // Repeats the outer check and is always true at this point, so the throw
                        // right after it is never reached.
                        if (contentAdapter3 != null) {
                            String query = genreVideoRiffleActivity.getSearchEdit().getText().toString();
                            int end = query.length() - 1;
                            int start = 0;
                            boolean startFound = false;
                            // trims leading and trailing whitespace
                            while (start <= end) {
                                // Example " x": index 0 is blank so start becomes 1; index 1 is
                                // 'x', so startFound turns true; then end=1 is 'x' too and the
                                // loop breaks, giving "x".
                                int index = !startFound ? start : end;
                                int blank = query.charAt(index);
                                if (blank <= 32) {
                                    blank = 1;
                                } else {
                                    blank = 0;
                                }
                                if (!startFound) {
                                    if (blank == 0) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                } else if (blank == 0) {
                                    break;
                                } else {
                                    end--;
                                }
                            }
                            // The trimmed range runs from start to end inclusive, hence end + 1 as
                            // the exclusive bound of subSequence.
                            if (contentAdapter3.filter(query.subSequence(start, end + 1).toString())) {
                                // Whatever getErrorView() returns is used directly; if that call
                                // fails, the exception is printed by the catch like the others.
                                genreVideoRiffleActivity.getErrorView().setVisibility(View.GONE);
                                return;
                            } else {
                                genreVideoRiffleActivity.getErrorView().setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                        throw null;
                    }
                    // Reached when the outer adapter test fails; the catch prints the exception
                    // and no visibility changes.
                    Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Kind 3 runs kind 2's steps on MoviesRiffleActivity, with a single adapter test and
            // getters for both the search field and the error view.
            case 3:
                MoviesRiffleActivity moviesRiffleActivity = (MoviesRiffleActivity) this.target;
                Intrinsics.checkNotNullParameter(editable, "s");
                try {
                    ContentAdapter contentAdapter4 = moviesRiffleActivity.adapter;
                    if (contentAdapter4 != null) {
                        String query = moviesRiffleActivity.getSearchEdit().getText().toString();
                        int end = query.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        // trims leading and trailing whitespace
                        while (start <= end) {
                            int index = !startFound ? start : end;
                            int blank = query.charAt(index);
                            if (blank <= 32) {
                                blank = 1;
                            } else {
                                blank = 0;
                            }
                            if (!startFound) {
                                if (blank == 0) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else if (blank == 0) {
                                break;
                            } else {
                                // Example "ab  ": start stops at 0 on 'a', end moves from 3 to 1
                                // over the two trailing blanks, 'b' breaks the loop, and
                                // subSequence(0, 2) gives "ab".
                                end--;
                            }
                        }
                        // The boolean from filter alone decides the view: true hides it, false
                        // shows it; the adapter's contents are not inspected here.
                        if (contentAdapter4.filter(query.subSequence(start, end + 1).toString())) {
                            moviesRiffleActivity.getErrorView().setVisibility(View.GONE);
                            return;
                        } else {
                            moviesRiffleActivity.getErrorView().setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    // Only a null adapter gets here; the thrown exception is printed by the catch
                    // below.
                    Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Kind 4 mixes the two styles: the search text comes from getSearchEdit() on
            // SearchRiffleActivity, while the error view is the errorView field with the same null
            // checks as kind 0.
            case 4:
                SearchRiffleActivity searchRiffleActivity = (SearchRiffleActivity) this.target;
                Intrinsics.checkNotNullParameter(editable, "s");
                try {
                    ContentAdapter contentAdapter5 = searchRiffleActivity.adapter;
                    if (contentAdapter5 != null) {
                        String query = searchRiffleActivity.getSearchEdit().getText().toString();
                        int end = query.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        // trims leading and trailing whitespace
                        while (start <= end) {
                            // The loop condition start <= end also stops an all-blank query: start
                            // passes end and no char is read out of range.
                            int index = !startFound ? start : end;
                            int blank = query.charAt(index);
                            if (blank <= 32) {
                                blank = 1;
                            } else {
                                blank = 0;
                            }
                            if (!startFound) {
                                if (blank == 0) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else if (blank == 0) {
                                break;
                            } else {
                                end--;
                            }
                        }
                        // The query passed on is the trimmed copy; the text in the search field
                        // itself is not changed.
                        if (contentAdapter5.filter(query.subSequence(start, end + 1).toString())) {
                            View view6 = searchRiffleActivity.errorView;
                            if (view6 != null) {
                                view6.setVisibility(View.GONE);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvError");
                                throw null;
                            }
                        }
                        View view7 = searchRiffleActivity.errorView;
                        if (view7 != null) {
                            view7.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvError");
                            throw null;
                        }
                    }
                    // Null adapter path for kind 4, handled by the catch like the other kinds.
                    Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Kind 5 has the same shape as kind 4, on ViewAllActivity: getSearchEdit() for the
            // text and the errorView field, null-checked, for the result.
            case 5:
                ViewAllActivity viewAllActivity = (ViewAllActivity) this.target;
                Intrinsics.checkNotNullParameter(editable, "s");
                try {
                    ContentAdapter contentAdapter6 = viewAllActivity.adapter;
                    if (contentAdapter6 != null) {
                        String query = viewAllActivity.getSearchEdit().getText().toString();
                        int end = query.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        // trims leading and trailing whitespace
                        while (start <= end) {
                            int index = !startFound ? start : end;
                            // Characters above code 32 end the scan, including the non-breaking
                            // space and other Unicode spaces, which stay part of the query.
                            int blank = query.charAt(index);
                            if (blank <= 32) {
                                blank = 1;
                            } else {
                                blank = 0;
                            }
                            if (!startFound) {
                                if (blank == 0) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else if (blank == 0) {
                                break;
                            } else {
                                end--;
                            }
                        }
                        // An empty query after trimming still goes to filter, so its result alone
                        // sets the error view for a cleared field.
                        if (contentAdapter6.filter(query.subSequence(start, end + 1).toString())) {
                            View view8 = viewAllActivity.errorView;
                            if (view8 != null) {
                                view8.setVisibility(View.GONE);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvError");
                                throw null;
                            }
                        }
                        View view9 = viewAllActivity.errorView;
                        if (view9 != null) {
                            view9.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvError");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Kind 6 matches kind 3 on WebSeriesRiffleActivity: one adapter test and getters for
            // the search field and the error view.
            case 6:
                WebSeriesRiffleActivity webSeriesRiffleActivity = (WebSeriesRiffleActivity) this.target;
                Intrinsics.checkNotNullParameter(editable, "s");
                try {
                    ContentAdapter contentAdapter7 = webSeriesRiffleActivity.adapter;
                    if (contentAdapter7 != null) {
                        String query = webSeriesRiffleActivity.getSearchEdit().getText().toString();
                        int end = query.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        // trims leading and trailing whitespace
                        while (start <= end) {
                            // index reads start in the first phase and end in the second; start
                            // never moves after startFound, which keeps it within the final range.
                            int index = !startFound ? start : end;
                            int blank = query.charAt(index);
                            if (blank <= 32) {
                                blank = 1;
                            } else {
                                blank = 0;
                            }
                            if (!startFound) {
                                if (blank == 0) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else if (blank == 0) {
                                break;
                            } else {
                                end--;
                            }
                        }
                        // Once startFound became true, end can never drop below start, because the
                        // char at start is non-blank, so subSequence yields at least one char.
                        if (contentAdapter7.filter(query.subSequence(start, end + 1).toString())) {
                            webSeriesRiffleActivity.getErrorView().setVisibility(View.GONE);
                            return;
                        } else {
                            webSeriesRiffleActivity.getErrorView().setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    // Null adapter for kind 6; the catch prints the exception.
                    Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // No cast happens for these kinds, so target is never touched.
            case 7:
                return;
            default:
                return;
        }
    }

    /**
     * Only kinds 0 to 6 act here, and only by throwing if the text is null; start, count and after
     * are unused.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                return;
        }
    }

    /**
     * Like beforeTextChanged, this only null-checks the text for kinds 0 to 6; all filtering waits
     * for afterTextChanged, when the field holds its new text.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                return;
        }
    }
}
