/*
 * Binds the data layer. It builds one DbHelper from the Context, a GameRoundSQLiteDataSource on
 * top of that DbHelper, and a WordAssetsDataSource that reads through the Context. The Context
 * comes from another module's binding, such as AppModule.provideContext. All three are @Singleton,
 * so every use case that asks for GameRoundDataSource shares one instance and one DbHelper.
 */
package com.garterel.engwordsearch.id.modules;

import android.content.Context;

import com.garterel.engwordsearch.database.assets.WordAssetsDataSource;
import com.garterel.engwordsearch.database.sqlitedatabase.DbHelper;
import com.garterel.engwordsearch.database.sqlitedatabase.GameRoundSQLiteDataSource;
import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;
import com.garterel.engwordsearch.domain.data.source.WordDataSource;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class DataSourceModule {

    @Provides @Singleton
    DbHelper provideDbHelper(Context context) {
        return new DbHelper(context);
    }

    @Provides @Singleton
    GameRoundDataSource provideGameRoundDataSource(DbHelper dbHelper) {
        return new GameRoundSQLiteDataSource(dbHelper);
    }

    @Provides @Singleton
    WordDataSource provideWordDataSource(Context context) {
        return new WordAssetsDataSource(context);
    }
}
