/*
 * Gives typed access to the statistics layout: three CombinedChart views under a ScrollView root.
 * inflate has no parent variant and always inflates unattached. bind then finds the charts by id
 * in a fixed order and constructs the instance only if all three exist. A labeled block routes any
 * failed lookup to a single exception that names that id.
 */
package com.cydaria.cydariaVocab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydaria.cydariaVocab.R;
import com.github.mikephil.charting.charts.CombinedChart;

/** Binding of activity_statistics. */
public final class ActivityStatisticsBinding implements ViewBinding {
    /**
     * The root is a ScrollView, so the layout's top element must be one; otherwise bind's cast
     * fails with ClassCastException.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final CombinedChart chartDefinitions;

    @NonNull
    public final CombinedChart chartPronunciation;

    @NonNull
    public final CombinedChart chartSpelling;

    public ActivityStatisticsBinding(@NonNull ScrollView rootView, @NonNull CombinedChart chartDefinitions,
                                     @NonNull CombinedChart chartPronunciation, @NonNull CombinedChart chartSpelling) {
        this.rootView = rootView;
        this.chartDefinitions = chartDefinitions;
        this.chartPronunciation = chartPronunciation;
        this.chartSpelling = chartSpelling;
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have nothing to resolve against, and
        // the view is never attached here, so the caller must add the root to a hierarchy itself.
        return bind(inflater.inflate(R.layout.activity_statistics, null, false));
    }

    @NonNull
    public static ActivityStatisticsBinding bind(@NonNull View rootView) {
        int id;
        // If chartPronunciation is absent, the first lookup succeeds and the second breaks out
        // with id still set to R.id.chartPronunciation. chartSpelling is never searched.
        missingId: {
            id = R.id.chartDefinitions;
            CombinedChart chartDefinitions = ViewBindings.findChildViewById(rootView, id);
            if (chartDefinitions == null) {
                break missingId;
            }

            id = R.id.chartPronunciation;
            CombinedChart chartPronunciation = ViewBindings.findChildViewById(rootView, id);
            if (chartPronunciation == null) {
                break missingId;
            }

            id = R.id.chartSpelling;
            CombinedChart chartSpelling = ViewBindings.findChildViewById(rootView, id);
            if (chartSpelling == null) {
                break missingId;
            }

            return new ActivityStatisticsBinding((ScrollView) rootView, chartDefinitions, chartPronunciation, chartSpelling);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
