/*
 * Room data-access contract for Article rows: saving a list, reading all articles for a gym id,
 * one article by its integer id, or several by a list of ids.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import androidx.room.Dao;

import com.syterel.com.android.migym.data.local.room.entity.Article;

import java.util.List;

/**
 * Implemented by ArticleDao_Impl.
 */
@Dao
public interface ArticleDao {

    void saveAllArticlesData(List<Article> articles);

    List<Article> getAllArticles(String gymId);

    Article getArticleData(int articleId);

    List<Article> getArticles(List<Integer> articleIds);
}
