/*
 * Lists the three states of an ad load: succeeded, failed or in progress.
 */
package app.ads.state;

public enum LoadState {
    SUCCESS,
    ERROR,
    LOADING
}
