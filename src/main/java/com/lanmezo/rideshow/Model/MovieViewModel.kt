/*
 * Loads the app's catalogue lists from JSON text and publishes them as LiveData for screens to
 * observe. Each fetch method starts a coroutine on viewModelScope with the IO dispatcher. It gets
 * text from AppUtils.readLocalDecrypted, AppUtils.readAsset or AppUtils.decrypt, turns each array
 * element into a model with Gson, and then publishes the finished lists. The flat list loaders use
 * postValue, while the two home loaders switch to the main thread and assign several fields in one
 * step. Several private fields are written by more than one loader, so whichever load publishes
 * last decides what observers see.
 */
package com.lanmezo.rideshow.Model

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.AppConstants
import app.data.AppUtils
import app.data.OnlineAdPrefs
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Collections

/**
 * Work is launched in viewModelScope, so any load still running is cancelled when this ViewModel
 * is cleared.
 */
class MovieViewModel : ViewModel() {
    /**
     * Only fetchWeb writes this field. _arrayWeb below also holds EpisodeModel items, but those
     * come from the "new" section in fetchHomeData.
     */
    private val _webshow = MutableLiveData<List<EpisodeModel>>()
    /**
     * Both fetchCategory and fetchMovies write this field, and the coroutine that posts last wins.
     */
    private val _movies = MutableLiveData<List<AllVideoModel>>()
    /**
     * fetchHomeData and fetchHomeDataPro both write _bannerList, _freeMovies, _newMovies,
     * _categories and _topHeader.
     */
    private val _bannerList = MutableLiveData<List<AllVideoModel>>()
    private val _freeMovies = MutableLiveData<List<MovieModel>>()
    private val _newMovies = MutableLiveData<List<MovieModel>>()
    private val _categories = MutableLiveData<List<CategoryModel>>()
    /**
     * Only fetchHomeData writes this field, and fetchHomeDataPro leaves it as it was.
     */
    private val _arrayWeb = MutableLiveData<List<EpisodeModel>>()
    private val _topHeader = MutableLiveData<List<MovieModel>>()

    /**
     * The getters return the same mutable instances typed as LiveData, so callers can observe them
     * but cannot set them.
     */
    fun getMovies(): LiveData<List<AllVideoModel>> = _movies
    fun getWebshow(): LiveData<List<EpisodeModel>> = _webshow
    fun getBannerList(): LiveData<List<AllVideoModel>> = _bannerList
    fun getFreeMovies(): LiveData<List<MovieModel>> = _freeMovies
    fun getNewMovies(): LiveData<List<MovieModel>> = _newMovies
    fun getCategories(): LiveData<List<CategoryModel>> = _categories
    fun getArrayNewRelease(): LiveData<List<EpisodeModel>> = _arrayWeb
    fun getArrayHomeCat(): LiveData<List<MovieModel>> = _topHeader

    /**
     * The meaning of name depends on AppUtils.preferWeb. When it is true, name is a file name
     * passed to readLocalDecrypted; otherwise name is the text itself, passed to decrypt.
     */
    fun fetchCategory(context: Activity, name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val movieList = ArrayList<AllVideoModel>()
            val array: JSONArray
            try {
                if (AppUtils.preferWeb) {
                    array = JSONArray(AppUtils.readLocalDecrypted(context, name))
                } else {
                    val encr = AppUtils.decrypt(name)
                    array = JSONArray(encr)
                }
                // Each element is serialised back to a string and parsed by Gson into an
                // AllVideoModel, keeping array order, with a new Gson instance per element.
                for (i in 0 until array.length()) {
                    val movies: AllVideoModel =
                        Gson().fromJson(array.getJSONObject(i).toString(), AllVideoModel::class.java)
                    movieList.add(movies)
                }
            } catch (e: JSONException) {
                // On a JSONException the loop stops, but the items already parsed are still
                // posted. For example, with a 5-element array whose third element is not an
                // object, movieList holds 2 items.
                e.printStackTrace()
            }
            // postValue is needed because this runs on an IO thread. The list is posted even when
            // empty, which replaces whatever _movies held.
            _movies.postValue(movieList)
        }
    }

    /**
     * Reads categories.json through readLocalDecrypted and returns an empty list on any
     * JSONException instead of rethrowing. Because of that, a bad category file does not stop
     * fetchHomeData from publishing its sections.
     */
    private fun oldCatGet(context: Activity): List<CategoryModel> {
        try {
            // Load categories from JSON
            val catArray = JSONArray(
                AppUtils.readLocalDecrypted(
                    context,
                    "categories.json"
                )
            )
            return (0 until catArray.length()).map { i ->
                val obj = catArray.getJSONObject(i)
                Gson().fromJson(obj.toString(), CategoryModel::class.java)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return emptyList()
    }

    // Builds the home sections from home.json and the files it lists
    fun fetchHomeData(context: Activity) {
        val berryDataStore = OnlineAdPrefs(context)
        // All lists are built locally and published only at the end. A JSONException in home.json
        // or in any file it lists therefore skips the publication and leaves every LiveData
        // unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // This is cleared before any file is read, so it is emptied even when the parsing
                // below fails.
                AppConstants.pendingPurchases.clear()
                val arrayHomeCat = ArrayList<MovieModel>()
                val arrayWebNew = ArrayList<EpisodeModel>()
                val arrayFree = ArrayList<MovieModel>()
                val arrayNew = ArrayList<MovieModel>()
                val arrayBannerList = ArrayList<AllVideoModel>()
                val encr = AppUtils.readLocalDecrypted(context, "home.json")
                val jsonArray = JSONArray(encr)

                for (i in 0 until jsonArray.length()) {
                    val dataObject = jsonArray.getJSONObject(i)
                    // Every home.json entry needs a "slug", and lowercasing lets "Slider" or
                    // "SLIDER" match the slider branch. Every branch except a stored
                    // new_release_string also reads "file_name", and most read "name".
                    when (dataObject.getString("slug").lowercase()) {
                        "slider" -> {
                            // Slider items go straight into one flat banner list, so several
                            // slider entries append to the same list.
                            val dataArray = JSONArray(
                                AppUtils.readLocalDecrypted(context, dataObject.getString("file_name")))
                            for (j in 0 until dataArray.length()) {
                                val movies: AllVideoModel =
                                    Gson().fromJson(dataArray.getJSONObject(j).toString(), AllVideoModel::class.java)
                                arrayBannerList.add(movies)
                            }
                        }
                        "free_data" -> {
                            val dataArray = JSONArray(
                                AppUtils.readLocalDecrypted(context, dataObject.getString("file_name")))
                            // The free section always gets the fixed name "Trial Data", not the
                            // entry's own name.
                            val obj = MovieModel().apply { setName("Trial Data") }

                            val moviesList = ArrayList<AllVideoModel>()
                            for (j in 0 until dataArray.length()) {
                                val movies: AllVideoModel =
                                    Gson().fromJson(dataArray.getJSONObject(j).toString(), AllVideoModel::class.java)
                                moviesList.add(movies)
                            }

                            // An empty free file adds no section. Otherwise the items are shuffled
                            // in place, so their order can differ on every load.
                            if (moviesList.isNotEmpty()) {
                                Collections.shuffle(moviesList)
                                obj.setMovie(moviesList)
                                arrayFree.add(obj)
                            }
                        }
                        "new" -> {
                            // A non-empty new_release_string preference takes the place of the
                            // listed file. Its text goes to decrypt and becomes EpisodeModel items
                            // for _arrayWeb, and this entry adds nothing to arrayNew.
                            val new_release = OnlineAdPrefs.getPreferences().getString("new_release_string", "").toString()
                            if (new_release.isEmpty() || new_release == "") {
                                // With no preference stored, the listed file becomes one named
                                // MovieModel section. Unlike the other branches, it is added even
                                // when the file holds no items.
                                val decr = AppUtils.readLocalDecrypted(context, dataObject.getString("file_name"))
                                val dataArray = JSONArray(decr)
                                val obj = MovieModel().apply { setName(dataObject.getString("name")) }

                                val moviesList = ArrayList<AllVideoModel>()
                                for (j in 0 until dataArray.length()) {
                                    val movies: AllVideoModel =
                                        Gson().fromJson(dataArray.getJSONObject(j).toString(), AllVideoModel::class.java)
                                    moviesList.add(movies)
                                }
                                obj.setMovie(moviesList)
                                arrayNew.add(obj)
                            } else {
                                // This inner catch keeps a bad preference value from aborting the
                                // whole home load. Episodes parsed before the error stay in
                                // arrayWebNew.
                                try {
                                    val decr = AppUtils.decrypt(new_release)
                                    val dataArray = JSONArray(decr)
                                    for (i in 0 until dataArray.length()) {
                                        val showObj: EpisodeModel =
                                            Gson().fromJson(dataArray.getJSONObject(i).toString(), EpisodeModel::class.java)
                                        arrayWebNew.add(showObj)
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        else -> {
                            // Any other slug becomes a named row for _topHeader, and the row is
                            // skipped when its file yields no items.
                            val dataArray = JSONArray(
                                AppUtils.readLocalDecrypted(context, dataObject.getString("file_name")))

                            val obj = MovieModel().apply { setName(dataObject.getString("name")) }
                            val moviesList = ArrayList<AllVideoModel>()
                            for (j in 0 until dataArray.length()) {
                                val movies: AllVideoModel =
                                    Gson().fromJson(dataArray.getJSONObject(j).toString(), AllVideoModel::class.java)
                                moviesList.add(movies)
                            }
                            if (moviesList.isNotEmpty()) {
                                obj.setMovie(moviesList)
                                arrayHomeCat.add(obj)
                            }
                        }
                    }
                }

                // categories_new.json is used only when isPremiumCategory is true and the file
                // exists. In both other cases oldCatGet reads categories.json.
                val categoryList = if (OnlineAdPrefs.isPremiumCategory) {
                    if (AppUtils.hasLocalFile(activity = context, "categories_new.json")) {
                        // Unlike in oldCatGet, a JSONException here is not caught locally. It
                        // reaches the outer catch and cancels the whole publication.
                        val catArray = JSONArray(AppUtils.readLocalDecrypted(context, "categories_new.json"))
                        (0 until catArray.length()).map { i ->
                            Gson().fromJson(catArray.getJSONObject(i).toString(), CategoryModel::class.java)
                        }
                    } else oldCatGet(context)
                } else oldCatGet(context)

                // The six assignments run together on the main thread after all parsing has
                // finished. shuffled() returns a new, randomly ordered copy of the banners.
                withContext(Dispatchers.Main) {
                    _bannerList.value = arrayBannerList.shuffled()
                    _freeMovies.value = arrayFree
                    _newMovies.value = arrayNew
                    _categories.value = categoryList
                    _arrayWeb.value = arrayWebNew
                    _topHeader.value = arrayHomeCat
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    // Builds the home sections from the bundled local_home.json
    fun fetchHomeDataPro(context: Activity) {
        // Unlike fetchHomeData, everything comes from the local_home.json asset. That asset is a
        // JSON object whose "home" array lists sections with their data inline in a "data" string,
        // and whose "category" array holds the categories.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                AppConstants.pendingPurchases.clear()
                val arrayHomeCat = ArrayList<MovieModel>()
                val arrayFree = ArrayList<MovieModel>()
                val arrayNew = ArrayList<MovieModel>()
                val arrayBannerList = ArrayList<AllVideoModel>()
                val encr = AppUtils.readAsset(context, "local_home.json")

                val mainObject = JSONObject(encr)
                val jsonArray = mainObject.getJSONArray("home")

                for (i in 0 until jsonArray.length()) {
                    val dataObject = jsonArray.getJSONObject(i)
                    // Sections are chosen by the integer "type": 1 is banners, 2 is free, 3 is
                    // new, and any other value becomes a named home row.
                    when (dataObject.getInt("type")) {
                        1 -> {
                            // For types 1 and 2 the "data" string is trimmed before decrypt. Type
                            // 3 and the other types pass it untrimmed.
                            val dataArray = JSONArray(
                                AppUtils.decrypt(dataObject.getString("data").trim())
                            )
                            for (j in 0 until dataArray.length()) {
                                val movies: AllVideoModel =
                                    Gson().fromJson(dataArray.getJSONObject(j).toString(), AllVideoModel::class.java)
                                arrayBannerList.add(movies)
                            }
                        }
                        2 -> {
                            val decr = AppUtils.decrypt(dataObject.getString("data").trim())
                            val dataArray = JSONArray(decr)
                            val obj = MovieModel().apply { setName("Trial Data") }

                            val moviesList = ArrayList<AllVideoModel>()
                            for (j in 0 until dataArray.length()) {
                                val movies: AllVideoModel =
                                    Gson().fromJson(dataArray.getJSONObject(j).toString(), AllVideoModel::class.java)
                                moviesList.add(movies)
                            }

                            // As in fetchHomeData, an empty free list is dropped and a non-empty
                            // one is shuffled in place before it is attached.
                            if (moviesList.isNotEmpty()) {
                                Collections.shuffle(moviesList)
                                obj.setMovie(moviesList)
                                arrayFree.add(obj)
                            }
                        }
                        3 -> {
                            val dataArray = JSONArray(
                                AppUtils.decrypt(dataObject.getString("data").toString())
                            )
                            val obj = MovieModel().apply { setName(dataObject.getString("name")) }

                            val moviesList = ArrayList<AllVideoModel>()
                            for (j in 0 until dataArray.length()) {
                                val movies: AllVideoModel =
                                    Gson().fromJson(dataArray.getJSONObject(j).toString(), AllVideoModel::class.java)
                                moviesList.add(movies)
                            }
                            // Here an empty "new" section is dropped, whereas fetchHomeData keeps
                            // its file-based one even when it is empty.
                            if (moviesList.isNotEmpty()) {
                                obj.setMovie(moviesList)
                                arrayNew.add(obj)
                            }
                        }
                        else -> {
                            val dataArray = JSONArray(
                                AppUtils.decrypt(dataObject.getString("data").toString())
                            )
                            val obj = MovieModel().apply { setName(dataObject.getString("name")) }

                            val moviesList = ArrayList<AllVideoModel>()
                            for (j in 0 until dataArray.length()) {
                                val movies: AllVideoModel =
                                    Gson().fromJson(dataArray.getJSONObject(j).toString(), AllVideoModel::class.java)
                                moviesList.add(movies)
                            }
                            if (moviesList.isNotEmpty()) {
                                obj.setMovie(moviesList)
                                arrayHomeCat.add(obj)
                            }
                        }
                    }
                }

                // Categories come from the same asset object, so there is no oldCatGet fallback. A
                // missing "category" key throws JSONException, and then nothing is published.
                val categoryList = ArrayList<CategoryModel>()
                val catArray = mainObject.getJSONArray("category")
                for (i in 0 until catArray.length()) {
                    val movies: CategoryModel =
                        Gson().fromJson(catArray.getJSONObject(i).toString(), CategoryModel::class.java)
                    categoryList.add(movies)
                }

                // Banners keep their file order here. _arrayWeb is not assigned, so it keeps any
                // value from an earlier fetchHomeData.
                withContext(Dispatchers.Main) {
                    _bannerList.value = arrayBannerList
                    _freeMovies.value = arrayFree
                    _newMovies.value = arrayNew
                    _categories.value = categoryList
                    _topHeader.value = arrayHomeCat
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With preferWeb set, the array comes from movie.json via readLocalDecrypted. Otherwise the
     * local_movie.json asset must be an object whose "mov_data" string is decrypted and then
     * parsed as an array.
     */
    fun fetchMovies(context: Activity) {
        viewModelScope.launch(Dispatchers.IO) {
            val movieList = ArrayList<AllVideoModel>()
            val array: JSONArray
            try {
                if (AppUtils.preferWeb) {
                    array = JSONArray(AppUtils.readLocalDecrypted(context, "movie.json"))
                } else {
                    val responseString = AppUtils.readAsset(context, "local_movie.json")
                    val response = JSONObject(responseString)
                    val encr = response.getString("mov_data")
                    val decr = AppUtils.decrypt(encr)
                    array = JSONArray(decr)
                }
                for (i in 0 until array.length()) {
                    val movies: AllVideoModel = Gson().fromJson(array.getJSONObject(i).toString(), AllVideoModel::class.java)
                    movieList.add(movies)
                }
            } catch (e: JSONException) {
                // As in fetchCategory, a JSONException still lets the items parsed so far be
                // posted to the shared _movies.
                e.printStackTrace()
            }
            _movies.postValue(movieList)
        }
    }

    /**
     * Follows fetchMovies but produces EpisodeModel items. It reads webseries.json when preferWeb
     * is set, and otherwise the "web_data" string of the local_webseries.json asset.
     */
    fun fetchWeb(context: Activity) {
        viewModelScope.launch(Dispatchers.IO) {
            val movieList = ArrayList<EpisodeModel>()
            val array: JSONArray
            try {
                if (AppUtils.preferWeb) {
                    array = JSONArray(AppUtils.readLocalDecrypted(context,"webseries.json"))
                } else {
                    val responseString = AppUtils.readAsset(context, "local_webseries.json")
                    val response = JSONObject(responseString)
                    val encr = response.getString("web_data")
                    val decr = AppUtils.decrypt(encr)
                    array = JSONArray(decr)
                }
                for (i in 0 until array.length()) {
                    val movies: EpisodeModel = Gson().fromJson(array.getJSONObject(i).toString(), EpisodeModel::class.java)
                    movieList.add(movies)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The list is posted even when empty or partial, so a failed load replaces any earlier
            // list in _webshow.
            _webshow.postValue(movieList)
        }
    }
}
