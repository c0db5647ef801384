/*
 * Abstract base pairing Hilt's view-model component with the entry point that supplies view-model
 * factories; it declares nothing itself.
 */
package app.horoscope.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    ViewModelComponent, GeneratedComponent {

}
