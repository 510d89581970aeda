/*
 * Shows the statistics screen. onCreate applies the theme, inflates the binding, shows a loading
 * dialog and subscribes to three LiveData streams of the view model. The week and month streams
 * each start a main-thread coroutine from app.statistics.coroutines that receives this activity
 * and the new stats. drawChart is the shared helper that turns bar entries, line points and x
 * labels into one combined chart. Dependency injection is wired by hand: generatedComponent lazily
 * builds one ActivityComponentManager, and the context listener injects through it once.
 */
package com.cydaria.cydariaVocab.presentation.activities.statistics_activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.statistics.coroutines.ActivityRetainedEntryPoint
import app.statistics.coroutines.spellingChartCoroutine
import app.statistics.coroutines.statisticsLoadCoroutine
import billing.AppSettings
import com.cydaria.cydariaVocab.R
import com.cydaria.cydariaVocab.databinding.ActivityStatisticsBinding
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import storage.events.ScreenResultHandler
import viewmodel.factory.ActivityViewModelFactories

/**
 * Three charts of the stored daily statistics (definitions, spelling, pronunciation): bars for
 * what was learned that day, a line for the overall count, one x position per stored day. A
 * loading dialog stays up until the definitions chart is drawn.
 */
class Statistics : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees the fully
     * built manager.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    /**
     * Set before injecting, so a second context-available callback does not inject twice.
     */
    private var injected = false

    private val viewModel: StatisticsViewModel by viewModels()
    lateinit var binding: ActivityStatisticsBinding
    var labels: List<String> = emptyList()
    var progressDialog: AlertDialog? = null

    init {
        // Injection runs as soon as the activity has a context, before onCreate reads the view model.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as ActivityRetainedEntryPoint).injectStatistics(this)
            }
        }
    }

    /**
     * Double-checked locking: only the first caller builds the manager under the lock, and later
     * calls skip the lock entirely.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Wraps the default factory, so viewModels() builds StatisticsViewModel through the returned
     * factory.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return ActivityViewModelFactories.createActivityViewModelFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and before inflating, or the views would be
        // built with the manifest theme.
        setTheme(if (AppSettings.activeTheme == 1) R.style.NightModeTheme else R.style.DayModeTheme)
        super.onCreate(savedInstanceState)
        binding = ActivityStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Not cancelable, so Back or an outside tap cannot close it; only code holding
        // progressDialog can dismiss it.
        progressDialog = AlertDialog.Builder(this)
            .setView(R.layout.dialog_loading_circle)
            .setCancelable(false)
            .create()
        progressDialog?.show()

        labels = viewModel.dateLabels
        // Each new value starts a fresh coroutine. observe delivers only while the activity is at
        // least started, and it stops at destroy.
        viewModel.weekStats.observe(this) { stats ->
            lifecycleScope.launch(Dispatchers.Main) { statisticsLoadCoroutine(this@Statistics, stats) }
        }
        viewModel.monthStats.observe(this) { stats ->
            lifecycleScope.launch(Dispatchers.Main) { spellingChartCoroutine(this@Statistics, stats) }
        }
        viewModel.yearStats.observe(this, ScreenResultHandler(this))
    }

    /**
     * Bars and line share one x axis. The formatter shows labels[i] at x position i, so an entry
     * at x = 2 is labelled with the third string, and invalidate() redraws with the new data.
     */
    fun drawChart(chart: CombinedChart, bars: List<BarEntry>, points: List<Entry>, labels: List<String>) {
        val data = CombinedData()
        data.setData(BarData(BarDataSet(bars, getString(R.string.Statistics_Today))))
        data.setData(LineData(LineDataSet(points, getString(R.string.Statistics_Overall)).apply {
            // The hex literal is beyond Int range and so is a Long in Kotlin; toInt() keeps its 32
            // bits as the ARGB colour int.
            color = 0xFFE67E22.toInt()
        }))
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(labels)
        chart.data = data
        chart.invalidate()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
