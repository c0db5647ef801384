package app.horoscope.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Component contract for view models that are created through HiltViewModelFactory.
 */
public abstract class ViewModelComponentBase implements HiltViewModelFactory.c, j.b.b.a {

}
