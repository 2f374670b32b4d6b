/*
 * Builds and wires the app's object graph. initialize turns the two modules held by the Builder
 * into providers, feeding each provider into the ones built after it. The inject methods then hand
 * finished members injectors to the screens that ask for them. Context, SharedPreferences, the use
 * case executor, DbHelper and both data sources are wrapped in DoubleCheck, so each is created
 * once per component and shared. Use cases, presenters, Preferences and SoundManager get no
 * caching here.
 */
package com.garterel.engwordsearch.id.componentinter;

import android.content.Context;
import android.content.SharedPreferences;

import com.garterel.engwordsearch.database.sqlitedatabase.DbHelper;
import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;
import com.garterel.engwordsearch.domain.data.source.WordDataSource;
import com.garterel.engwordsearch.domain.usecases.AnswerWordUseCase;
import com.garterel.engwordsearch.domain.usecases.AnswerWordUseCase_Factory;
import com.garterel.engwordsearch.domain.usecases.BuildGameRoundUseCase;
import com.garterel.engwordsearch.domain.usecases.BuildGameRoundUseCase_Factory;
import com.garterel.engwordsearch.domain.usecases.ClearGameRoundsUseCase;
import com.garterel.engwordsearch.domain.usecases.ClearGameRoundsUseCase_Factory;
import com.garterel.engwordsearch.domain.usecases.DeleteGameRoundUseCase;
import com.garterel.engwordsearch.domain.usecases.DeleteGameRoundUseCase_Factory;
import com.garterel.engwordsearch.domain.usecases.GetGameRoundInfosUseCase;
import com.garterel.engwordsearch.domain.usecases.GetGameRoundInfosUseCase_Factory;
import com.garterel.engwordsearch.domain.usecases.GetGameRoundStatUseCase;
import com.garterel.engwordsearch.domain.usecases.GetGameRoundStatUseCase_Factory;
import com.garterel.engwordsearch.domain.usecases.GetGameRoundUseCase;
import com.garterel.engwordsearch.domain.usecases.GetGameRoundUseCase_Factory;
import com.garterel.engwordsearch.domain.usecases.SaveDurationUseCase;
import com.garterel.engwordsearch.domain.usecases.SaveDurationUseCase_Factory;
import com.garterel.engwordsearch.domain.usecases.SaveHintCountUseCase;
import com.garterel.engwordsearch.domain.usecases.SaveHintCountUseCase_Factory;
import com.garterel.engwordsearch.domain.usecases.UseCaseExecutor;
import com.garterel.engwordsearch.id.modules.AppModule;
import com.garterel.engwordsearch.id.modules.AppModule_ProvideContextFactory;
import com.garterel.engwordsearch.id.modules.AppModule_ProvideSharedPreferencesFactory;
import com.garterel.engwordsearch.id.modules.AppModule_ProvideUseCaseExecutorFactory;
import com.garterel.engwordsearch.id.modules.DataSourceModule;
import com.garterel.engwordsearch.id.modules.DataSourceModule_ProvideDbHelperFactory;
import com.garterel.engwordsearch.id.modules.DataSourceModule_ProvideGameRoundDataSourceFactory;
import com.garterel.engwordsearch.id.modules.DataSourceModule_ProvideWordDataSourceFactory;
import com.garterel.engwordsearch.preferenceconfig.Preferences;
import com.garterel.engwordsearch.preferenceconfig.Preferences_Factory;
import com.garterel.engwordsearch.preferenceconfig.SoundManager;
import com.garterel.engwordsearch.preferenceconfig.SoundManager_Factory;
import com.garterel.engwordsearch.presentation.presenters.GameOverPresenter;
import com.garterel.engwordsearch.presentation.presenters.GameOverPresenter_Factory;
import com.garterel.engwordsearch.presentation.presenters.GamePlayPresenter;
import com.garterel.engwordsearch.presentation.presenters.GamePlayPresenter_Factory;
import com.garterel.engwordsearch.presentation.presenters.MainMenuPresenter;
import com.garterel.engwordsearch.presentation.presenters.MainMenuPresenter_Factory;
import com.garterel.engwordsearch.presentation.presenters.MainMenuPresenter_MembersInjector;
import com.garterel.engwordsearch.presentation.userinterface.activitys.CategoryActivity;
import com.garterel.engwordsearch.presentation.userinterface.activitys.CategoryActivity_MembersInjector;
import com.garterel.engwordsearch.presentation.userinterface.activitys.FinishActivity;
import com.garterel.engwordsearch.presentation.userinterface.activitys.FinishActivity_MembersInjector;
import com.garterel.engwordsearch.presentation.userinterface.activitys.FullscreenActivity;
import com.garterel.engwordsearch.presentation.userinterface.activitys.FullscreenActivity_MembersInjector;
import com.garterel.engwordsearch.presentation.userinterface.activitys.GamePlayActivity;
import com.garterel.engwordsearch.presentation.userinterface.activitys.GamePlayActivity_MembersInjector;
import com.garterel.engwordsearch.presentation.userinterface.activitys.SaveDataActivity;
import com.garterel.engwordsearch.presentation.userinterface.activitys.SaveDataActivity_MembersInjector;
import com.garterel.engwordsearch.presentation.userinterface.other.FinishDialog;
import com.garterel.engwordsearch.presentation.userinterface.other.FinishDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * One members injector per inject target, plus one for MainMenuPresenter's own fields. All are
   * assigned only in initialize.
   */
  private MembersInjector<GamePlayActivity> gamePlayActivityMembersInjector;

  private MembersInjector<MainMenuPresenter> mainMenuPresenterMembersInjector;

  private MembersInjector<FinishActivity> finishActivityMembersInjector;

  private MembersInjector<FullscreenActivity> fullscreenActivityMembersInjector;

  private MembersInjector<CategoryActivity> categoryActivityMembersInjector;

  private MembersInjector<SaveDataActivity> saveDataActivityMembersInjector;

  private MembersInjector<FinishDialog> finishDialogMembersInjector;

  /**
   * Providers for each binding. The DoubleCheck-wrapped ones keep a single shared instance, while
   * the rest call through to their factory on every get.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Preferences> preferencesProvider;

  private Provider<MainMenuPresenter> mainMenuPresenterProvider;

  private Provider<GamePlayPresenter> gamePlayPresenterProvider;

  private Provider<UseCaseExecutor> provideUseCaseExecutorProvider;

  private Provider<SoundManager> soundManagerProvider;

  private Provider<GameOverPresenter> gameOverPresenterProvider;

  private Provider<GetGameRoundUseCase> getGameRoundUseCaseProvider;

  private Provider<AnswerWordUseCase> answerWordUseCaseProvider;

  private Provider<DbHelper> provideDbHelperProvider;

  private Provider<GameRoundDataSource> provideGameRoundDataSourceProvider;

  private Provider<ClearGameRoundsUseCase> clearGameRoundsUseCaseProvider;

  private Provider<BuildGameRoundUseCase> buildGameRoundUseCaseProvider;

  private Provider<GetGameRoundStatUseCase> getGameRoundStatUseCaseProvider;

  private Provider<DeleteGameRoundUseCase> deleteGameRoundUseCaseProvider;

  private Provider<GetGameRoundInfosUseCase> getGameRoundInfosUseCaseProvider;

  private Provider<WordDataSource> provideWordDataSourceProvider;

  private Provider<SaveDurationUseCase> saveDurationUseCaseProvider;

  private Provider<SaveHintCountUseCase> saveHintCountUseCaseProvider;

  /**
   * Private so that instances come only from Builder.build. That method has already checked
   * appModule and defaulted dataSourceModule before initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the current value of the provider fields it is
   * given, so a provider must be assigned before any line that passes it on. Otherwise the
   * dependent factory would hold null and fail on its first get. For example,
   * gamePlayPresenterProvider is built only after the executor and the four use case providers it
   * takes.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The Context comes from the caller-supplied AppModule and is cached, so every later binding
    // that needs it receives the same object.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    // SharedPreferences depends on the cached Context and is cached too, so every Preferences
    // built below receives the same SharedPreferences object.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(
                builder.appModule, provideContextProvider));

    // Not wrapped in DoubleCheck, so the component does no caching of Preferences and asks its
    // factory on every request.
    this.preferencesProvider =
        Preferences_Factory.create(provideContextProvider, provideSharedPreferencesProvider);

    // One executor is shared by all three presenters that take it.
    this.provideUseCaseExecutorProvider =
        DoubleCheck.provider(AppModule_ProvideUseCaseExecutorFactory.create(builder.appModule));

    // DbHelper is cached and feeds the cached GameRoundDataSource below, so every game-round use
    // case goes through one data source and one helper.
    this.provideDbHelperProvider =
        DoubleCheck.provider(
            DataSourceModule_ProvideDbHelperFactory.create(
                builder.dataSourceModule, provideContextProvider));

    this.provideGameRoundDataSourceProvider =
        DoubleCheck.provider(
            DataSourceModule_ProvideGameRoundDataSourceFactory.create(
                builder.dataSourceModule, provideDbHelperProvider));

    // Use case providers receive a no-op members injector, so nothing beyond constructor injection
    // is applied to them.
    this.getGameRoundUseCaseProvider =
        GetGameRoundUseCase_Factory.create(
            MembersInjectors.<GetGameRoundUseCase>noOp(), provideGameRoundDataSourceProvider);

    this.answerWordUseCaseProvider =
        AnswerWordUseCase_Factory.create(
            MembersInjectors.<AnswerWordUseCase>noOp(), provideGameRoundDataSourceProvider);

    // The SaveDuration and SaveHintCount factories construct a new use case on each get, so two
    // requests never share callback or params state.
    this.saveDurationUseCaseProvider =
        SaveDurationUseCase_Factory.create(
            MembersInjectors.<SaveDurationUseCase>noOp(),
            provideGameRoundDataSourceProvider);

    this.saveHintCountUseCaseProvider =
        SaveHintCountUseCase_Factory.create(
            MembersInjectors.<SaveHintCountUseCase>noOp(),
            provideGameRoundDataSourceProvider);

    // The game-play presenter takes the executor and four use cases, the last two being the
    // duration and hint-count savers. All of them must be assigned above, per the ordering rule.
    this.gamePlayPresenterProvider =
        GamePlayPresenter_Factory.create(
            provideUseCaseExecutorProvider,
            getGameRoundUseCaseProvider,
            answerWordUseCaseProvider,
            saveDurationUseCaseProvider,
            saveHintCountUseCaseProvider);

    // Built from the cached Context and the uncached Preferences provider.
    this.soundManagerProvider =
        SoundManager_Factory.create(provideContextProvider, preferencesProvider);

    this.getGameRoundStatUseCaseProvider =
        GetGameRoundStatUseCase_Factory.create(
            MembersInjectors.<GetGameRoundStatUseCase>noOp(),
            provideGameRoundDataSourceProvider);

    this.deleteGameRoundUseCaseProvider =
        DeleteGameRoundUseCase_Factory.create(
            MembersInjectors.<DeleteGameRoundUseCase>noOp(),
            provideGameRoundDataSourceProvider);

    // deleteGameRoundUseCaseProvider is built once above and shared by this presenter and the main
    // menu presenter further down.
    this.gameOverPresenterProvider =
        GameOverPresenter_Factory.create(
            provideUseCaseExecutorProvider,
            getGameRoundStatUseCaseProvider,
            deleteGameRoundUseCaseProvider);

    // GamePlayActivity's injector needs both presenters, so it can only be created after
    // gameOverPresenterProvider.
    this.gamePlayActivityMembersInjector =
        GamePlayActivity_MembersInjector.create(
            preferencesProvider,
            gamePlayPresenterProvider,
            soundManagerProvider,
            gameOverPresenterProvider);

    // MainMenuPresenter gets Preferences through field injection. Its factory takes this injector
    // as an argument, so the injector is built first.
    this.mainMenuPresenterMembersInjector =
        MainMenuPresenter_MembersInjector.create(preferencesProvider);

    // Cached like the game-round source, but built from the Context directly rather than from
    // DbHelper.
    this.provideWordDataSourceProvider =
        DoubleCheck.provider(
            DataSourceModule_ProvideWordDataSourceFactory.create(
                builder.dataSourceModule, provideContextProvider));

    // Building a round needs both data sources, which is why this follows the word data source
    // provider.
    this.buildGameRoundUseCaseProvider =
        BuildGameRoundUseCase_Factory.create(
            MembersInjectors.<BuildGameRoundUseCase>noOp(),
            provideGameRoundDataSourceProvider,
            provideWordDataSourceProvider);

    this.getGameRoundInfosUseCaseProvider =
        GetGameRoundInfosUseCase_Factory.create(
            MembersInjectors.<GetGameRoundInfosUseCase>noOp(),
            provideGameRoundDataSourceProvider);

    this.clearGameRoundsUseCaseProvider =
        ClearGameRoundsUseCase_Factory.create(
            MembersInjectors.<ClearGameRoundsUseCase>noOp(),
            provideGameRoundDataSourceProvider);

    // Receives the members injector above along with the executor and four use cases.
    // deleteGameRoundUseCaseProvider here is the same provider the game-over presenter uses.
    this.mainMenuPresenterProvider =
        MainMenuPresenter_Factory.create(
            mainMenuPresenterMembersInjector,
            provideUseCaseExecutorProvider,
            buildGameRoundUseCaseProvider,
            getGameRoundInfosUseCaseProvider,
            clearGameRoundsUseCaseProvider,
            deleteGameRoundUseCaseProvider);

    // The remaining injectors depend only on providers already assigned, so their order among
    // themselves does not matter.
    this.finishActivityMembersInjector =
        FinishActivity_MembersInjector.create(
            preferencesProvider, gameOverPresenterProvider, mainMenuPresenterProvider);

    this.fullscreenActivityMembersInjector =
        FullscreenActivity_MembersInjector.create(preferencesProvider);

    this.categoryActivityMembersInjector =
        CategoryActivity_MembersInjector.create(preferencesProvider, mainMenuPresenterProvider);

    this.saveDataActivityMembersInjector =
        SaveDataActivity_MembersInjector.create(preferencesProvider, mainMenuPresenterProvider);

    // Takes the same three providers as FinishActivity, in a different argument order.
    this.finishDialogMembersInjector =
        FinishDialog_MembersInjector.create(
            gameOverPresenterProvider, mainMenuPresenterProvider, preferencesProvider);
  }

  /**
   * Each inject simply delegates to its matching injector. A component only exists after
   * initialize has run, so the injectors are never null here.
   */
  @Override
  public void inject(GamePlayActivity gamePlayActivity) {
    gamePlayActivityMembersInjector.injectMembers(gamePlayActivity);
  }

  @Override
  public void inject(FinishActivity finishActivity) {
    finishActivityMembersInjector.injectMembers(finishActivity);
  }

  @Override
  public void inject(FullscreenActivity fullscreenActivity) {
    fullscreenActivityMembersInjector.injectMembers(fullscreenActivity);
  }

  @Override
  public void inject(CategoryActivity categoryActivity) {
    categoryActivityMembersInjector.injectMembers(categoryActivity);
  }

  @Override
  public void inject(SaveDataActivity saveDataActivity) {
    saveDataActivityMembersInjector.injectMembers(saveDataActivity);
  }

  @Override
  public void inject(FinishDialog finishDialog) {
    finishDialogMembersInjector.injectMembers(finishDialog);
  }

  /**
   * Collects the modules before construction. The setters reject null at once, and build checks
   * what is still missing.
   */
  public static final class Builder {
    private AppModule appModule;

    private DataSourceModule dataSourceModule;

    private Builder() {}

    public AppComponent build() {
      // AppModule must be supplied by the caller. If it was never set, build throws
      // IllegalStateException naming the module class, before any provider exists.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // DataSourceModule is optional: when unset, a default instance is created here, so callers
      // pass one only to substitute their own.
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws right away on null, so a bad module surfaces at the setter rather than
      // later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      this.dataSourceModule = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }
  }
}
