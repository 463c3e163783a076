/*
 * Fetches knowledge tips, luck and yellow-calendar data from a remote API, and caches the last two
 * in a key-value store. The yellow-calendar and luck flows check the cache first and parse the
 * stored JSON when there is a hit. On a miss they call a FromWeb helper, which requests the API,
 * validates the payload, writes it to the cache and wraps it in Result. Every error becomes
 * Result.Failure with an empty message, either inside the helpers or through each flow's catch,
 * and each flow runs upstream on Dispatchers.IO.
 */
package app.calendar.network.repo.impl

import android.util.Log
import com.dn.vi.app.cm.log.Logger
import com.dn.vi.app.repo.kv.KvEntry as CacheEntity
import com.tool.calendar.base.utils.SignUtils
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import app.calendar.api.cache.CacheStore
import app.calendar.api.service.CalendarApiHolder
import app.calendar.coroutine.CalendarSuspendApi as CalendarRepository
import app.calendar.coroutine.Result
import app.calendar.util.DateFormatter
import com.tz.gg.appproxy.AppProxy
import common.util.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CalendarRepoImpl : CalendarRepository {

    /**
     * Returns a list of pairs rather than a map, so the two entries with an empty key can coexist
     * without one overwriting the other.
     */
    fun buildCommonParams(): MutableList<Pair<String, String>> {
        val appinfo = AppProxy.INSTANCE
        return mutableListOf(
            "appid" to appinfo.appId(),
            "prjid" to appinfo.projectId(),
            "platform" to "android",
            "timestamp" to System.currentTimeMillis().toString(),
            "" to appinfo.clientParam(),
            "imei" to appinfo.imei(),
            "oaid" to appinfo.oaid(),
            "" to appinfo.deviceParam()
        )
    }

    /**
     * Does no caching. The result is Success only when the response reports success and has data;
     * a failed response or a thrown exception gives Failure.
     */
    suspend fun getKnowledgeTip(): Result<KnowledgeEntity> {
        return try {
            val service = CalendarApiHolder.INSTANCE.getApi()
            val response = service.getKnowledge()
            if (response.isSuccess && response.hasData()) {
                // The non-null assertion relies on hasData() having returned true on the line
                // above.
                Result.Success(response.getData()!!)
            } else {
                return Result.Failure("")
            }
        } catch (e: Exception) {
            return Result.Failure("")
        }
    }

    suspend fun getLuckDataFromWeb(date: String): Result<LuckEntity> {
        return try {
            val service = CalendarApiHolder.INSTANCE.getApi()
            val response = service.getLuck(date)
            if (response.isSuccess && response.hasData()) {
                val luckEntity = response.getData()!!
                // An entity without a date is neither cached nor returned.
                return if (luckEntity.hasDate()) {
                    //写入缓存
                    val key: String = date + ":" + luckEntity.date
                    CacheStore.INSTANCE.putLuck(key, luckEntity)
                    Result.Success(luckEntity)
                } else {
                    Result.Failure("")
                }

            } else {
                Result.Failure("")
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, so callers see only an empty Failure.
            Log.e("RemoteDataSource", "getLuckData--Exception--" + e.message)
            return Result.Failure("")
        }
    }

    /**
     * Emits exactly one Result. If building or signing the parameters throws, catch emits Failure
     * instead.
     */
    override suspend fun getKnowledge(): Flow<Result<KnowledgeEntity>> = flow {
        val params = buildCommonParams()
        val random = SignUtils.sign(
            params,
            AppProxy.signKey()
        ).toString()
        Logger.d(random)
        emit(getKnowledgeTip())
    }.catch { emit(Result.Failure("")) }
        .flowOn(Dispatchers.IO)


    suspend fun getYellowCalendarDataFromWeb(date: String): Result<YellowCalendarEntity> {
        try {
            val service = CalendarApiHolder.INSTANCE.getApi()
            val response = service.getYellowCalendar(date)
            Log.d("RemoteDataSource", "" + response.toString())
            if (response.isSuccess && response.hasData()) {
                val yellowCalendarEntity: YellowCalendarEntity = response.getData()!!

                // Only entities that pass hasYiOrYinli() are cached, stored under the raw date
                // string, which is the key getYellowCalendar reads.
                return if (yellowCalendarEntity.hasYiOrYinli()) {
                    Log.d("RemoteDataSource", "" + yellowCalendarEntity)
                    //缓存黄历数据
                    CacheStore.INSTANCE.putYellow(date, yellowCalendarEntity)
                    Result.Success(yellowCalendarEntity)
                } else {
                    Log.d("RemoteDataSource", "")
                    Result.Failure("")
                }
            } else {
                return Result.Failure("")
            }
        } catch (e: Exception) {
            Log.e("RemoteDataSource", "getYellowCalendarData--Exception--" + e.message)
            return Result.Failure("")
        }
    }

    override suspend fun getYellowCalendar(date: String): Flow<Result<YellowCalendarEntity>> = flow {
        val entity: CacheEntity? = CacheStore.INSTANCE.getYellow(date)
        // A null entry, an empty key or a null or empty value all count as a miss and fall through
        // to the web request.
        if (entity == null || entity.key.isEmpty() || entity.value.isNullOrEmpty()) {
            emit(getYellowCalendarDataFromWeb(date))
        } else {
            // If the cached JSON fails to parse, the exception goes to catch and becomes Failure;
            // the web is not tried as a fallback.
            val data: YellowCalendarEntity = JsonUtils.fromJson(
                entity.value,
                YellowCalendarEntity::class.java
            )
            emit(Result.Success(data))
        }
    }.catch { emit(Result.Failure("")) }
        .flowOn(Dispatchers.IO)

    override suspend fun getLuck(date: String): Flow<Result<LuckEntity>> = flow {
        // The second part of the key is today's date, not the argument, so it must match the
        // server date stored by getLuckDataFromWeb.
        val key: String = date + ":" + DateFormatter.INSTANCE.formatNow("yyyyMMdd")
        val entity: CacheEntity? = CacheStore.INSTANCE.getLuck(key)
        if (entity == null || entity.key.isEmpty() || entity.value.isNullOrEmpty()) {
            emit(getLuckDataFromWeb(date))
        } else {
            val data: LuckEntity = JsonUtils.fromJson(
                entity.value,
                LuckEntity::class.java
            )
            emit(Result.Success(data))
        }
    }.catch { emit(Result.Failure("")) }
        .flowOn(Dispatchers.IO)
}
