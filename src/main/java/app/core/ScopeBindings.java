/*
 * Serves three roles chosen by the constructor, and its four untyped fields mean different things
 * in each. Built from a GroupSource, it maps a child's media events to the group's period ids and
 * retargets its media and DRM dispatchers, kept in sink and variables, when the selection or
 * period changes. Built from a scope and an Evaluator, it is a variable scope: variables holds
 * local names, owner is the enclosing scope, and lookups walk up that chain. Built from a
 * ParentComponent and a ComponentModule, it assembles a ScopedComponent. A method used with
 * another role's fields throws ClassCastException.
 */
package app.core;

import app.ads.view.ListenerAdapter;
import app.component.ScopedComponent;
import app.measurement.ArrayValue;
import app.measurement.SignalValue;
import app.measurement.Value;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Depending on the constructor used, this class forwards media and DRM events of a child source,
 * keeps a chain of variable scopes for an {@link Evaluator}, or builds a {@link ScopedComponent}.
 */
public final class ScopeBindings implements MediaEventListener, DrmEventListener {

  public Object sink;

  public Object parentScope;

  public Object variables;

  public final Object owner;

  /**
   * Creates an event forwarder for {@code manifest}.
   */
  public ScopeBindings(GroupSource manifest, Object nonce) {

    this.parentScope = manifest;
    // Both dispatchers start at index 0 with no period, so the first event for another selection
    // or a mapped period replaces them in updateSelection.
    this.sink = manifest.eventDispatcher.withIndex(0, null);
    this.variables = manifest.drmDispatcher.withIndex(0, null);
    this.owner = nonce;
  }

  /**
   * Evaluates {@code value} in this scope.
   *
   * @param value The provided value
   * @return The result of the evaluation
   */
  public Value resolve(Value value) {
    return ((Evaluator) sink).evaluate(this, value);
  }

  public Value resolveAll(ArrayValue container) {
    // Evaluates the entries in order and stops at the first control-flow signal.
    Value resultValue = Value.UNDEFINED;
    // An empty container yields Value.UNDEFINED. Otherwise the method returns the last result, or
    // the first SignalValue met.
    Iterator<Integer> iterator = container.indexIterator();
    while (iterator.hasNext()) {
      int key = iterator.next().intValue();
      resultValue = ((Evaluator) sink).evaluate(this, container.get(key));
      if (resultValue instanceof SignalValue)
        break;
    }

    return resultValue;
  }

  /**
   * Creates a child scope that shares this scope's evaluator.
   *
   * @return A children related scope
   */
  public ScopeBindings fork() {
    return new ScopeBindings(this, (Evaluator) sink);
  }

  public ScopedComponent build() {
    // The third constructor leaves variables and parentScope null, so build expects them to hold a
    // Long and a String by the time it runs.
    Checks.checkRequirement((Long) variables, Long.class);
    Checks.checkRequirement((String) parentScope, String.class);
    ScopedComponent o = new ScopedComponent((ParentComponent) owner, (ComponentModule) sink,
            (Long) variables, (String) parentScope);
    return o;
  }

  public ScopeBindings(ScopeBindings owner, Evaluator resolver) {
    HashMap<String, Value> variables = new HashMap<>();
    HashMap<String, Value> pv = new HashMap<>();

    this.variables = variables;
    // pv starts empty. A name put in it becomes read-only for this scope, because setLocal and
    // setOwn return without writing it.
    this.parentScope = pv;
    this.owner = owner;
    this.sink = resolver;
  }

  public ScopeBindings(ParentComponent owner, ComponentModule sink) {
    this.owner = owner;
    this.sink = sink;
  }

  public boolean isDefined(String varName) {
    if (((Map<String, Value>) variables).containsKey(varName))
      return true;
    ScopeBindings parent = (ScopeBindings) owner;
    if (parent != null)
      return parent.isDefined(varName);
    return false;
  }

  @SuppressWarnings("unchecked")
  public void setLocal(String varName, Value var) {
    // A name missing here but defined in an ancestor is written where it lives: with x only in the
    // parent, setLocal("x", v) on the child updates the parent's x. Otherwise the write lands in
    // this scope, and a null value removes the name.
    if (!((Map<String, Value>) variables).containsKey(varName)) {
      ScopeBindings parent = (ScopeBindings) owner;
      if (parent != null && parent.isDefined(varName)) {
        ((ScopeBindings) owner).setLocal(varName, var);
        return;
      }
    }
    if (((Map<String, Value>) parentScope).containsKey(varName))
      return;

    if (var == null) {
      ((Map<String, Value>) variables).remove(varName);
    } else {
      ((Map<String, Value>) variables).put(varName, var);
    }
  }

  @SuppressWarnings("unchecked")
  public void setOwn(String varName, Value var) {
    // Unlike setLocal, this ignores enclosing scopes and defines or shadows the name in this scope
    // unless parentScope lists it.
    if (((Map<String, Value>) parentScope).containsKey(varName))
      return;

    if (var == null) {
      ((Map<String, Value>) variables).remove(varName);
    } else {
      ((Map<String, Value>) variables).put(varName, var);
    }
  }

  @SuppressWarnings("unchecked")
  public Value lookup(String varName) {
    // The nearest scope that defines the name wins, so a local shadows an outer one. A name that
    // no scope up the chain has throws IllegalArgumentException.
    if (((Map<String, Value>) variables).containsKey(varName))
      return ((Map<String, Value>) variables).get(varName);

    ScopeBindings parent = (ScopeBindings) owner;
    if (parent == null)
      throw new IllegalArgumentException(String.format("%s is not defined", varName));

    return parent.lookup(varName);
  }

  @Override
  public void onLoadStarted(int trackSelection, PeriodId mediaPeriodId,
                            LoadInfo loadEventInfo, ListenerAdapter mediaLoadData) {
    // sink is cast only after updateSelection, which may have replaced it for this selection and
    // period.
    if (updateSelection(trackSelection, mediaPeriodId)) {
      ((MediaEventDispatcher) sink).loadStarted(loadEventInfo, mediaLoadData);
    }
  }

  @Override
  public void onLoadCompleted(int trackSelection, PeriodId mediaPeriodId,
                              LoadInfo loadEventInfo, ListenerAdapter mediaLoadData) {
    if (updateSelection(trackSelection, mediaPeriodId)) {
      ((MediaEventDispatcher) sink).loadCompleted(loadEventInfo, mediaLoadData);
    }
  }

  @Override
  public void onLoadCanceled(int trackSelection, PeriodId mediaPeriodId,
                             LoadInfo loadEventInfo, ListenerAdapter mediaLoadData) {
    if (updateSelection(trackSelection, mediaPeriodId)) {
      ((MediaEventDispatcher) sink).loadCanceled(loadEventInfo, mediaLoadData);
    }
  }

  @Override
  public void onLoadError(
      int trackSelection,
      PeriodId mediaPeriodId,
      LoadInfo loadEventInfo,
      ListenerAdapter mediaLoadData,
      IOException error,
      boolean wasCanceled) {
    if (updateSelection(trackSelection, mediaPeriodId)) {
      ((MediaEventDispatcher) sink)
          .loadError(loadEventInfo, mediaLoadData, error, wasCanceled);
    }
  }

  @Override
  public void onUpstreamDiscarded(int trackSelection, PeriodId mediaPeriodId,
                                  ListenerAdapter mediaLoadData) {
    if (updateSelection(trackSelection, mediaPeriodId)) {
      ((MediaEventDispatcher) sink).upstreamDiscarded(mediaLoadData);
    }
  }

  public boolean updateSelection(int trackSelection, PeriodId mediaPeriodId) {

    PeriodId mediaPeriodUid = null;
    if (mediaPeriodId != null) {
      mediaPeriodUid = ((GroupSource) parentScope).mapPeriodId(owner, mediaPeriodId);
      if (mediaPeriodUid == null) {
        // The period is unknown to the source, so the event is dropped.
        return false;
      }
    }

    MediaEventDispatcher selectedDispatcher =
        ((MediaEventDispatcher) sink);
    // Dispatchers are rebuilt only when the index or period differs. With index 0 and no period,
    // an event for selection 2 and period p creates new dispatchers for 2 and the mapped p, using
    // the group's listener lists.
    if (selectedDispatcher.index != trackSelection
        || !Values.areEqual(selectedDispatcher.periodId, mediaPeriodUid)) {

      MediaEventDispatcher downstream = ((GroupSource) parentScope).eventDispatcher;
      sink = new MediaEventDispatcher(downstream.listeners, trackSelection, mediaPeriodUid);
    }
    DrmEventDispatcher selectedEventDispatcher =
        ((DrmEventDispatcher) variables);
    if (selectedEventDispatcher.index != trackSelection
        || !Values.areEqual(selectedEventDispatcher.periodId, mediaPeriodUid)) {

      DrmEventDispatcher downstream = ((GroupSource) parentScope).drmDispatcher;
      variables = new DrmEventDispatcher(downstream.listeners, trackSelection, mediaPeriodUid);
    }
    return true;
  }
}
