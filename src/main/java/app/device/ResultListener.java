package app.device;

import app.model.MetaInfoResponse;
import app.network.TypedListener;

/**
 * The listener of a meta info report: SimpleCallback stores the installed apps through
 * metaInfoHelper and, when fetchIfStale is set and the server calls the data stale, sends the
 * full set.
 */
public abstract class ResultListener implements TypedListener<MetaInfoResponse> {
    public final MetaInfoReporter metaInfoHelper;
    public final boolean fetchIfStale;

    public ResultListener(MetaInfoReporter metaInfoHelper, boolean fetchIfStale) {
        this.metaInfoHelper = metaInfoHelper;
        this.fetchIfStale = fetchIfStale;
    }
}
