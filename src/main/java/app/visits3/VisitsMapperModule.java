/*
 * Gathers static methods that each return a MapStruct mapper implementation, looked up with
 * Mappers.getMapper by the mapper interface's class. They cover visit, payment-document, pay-doc,
 * sync-status and payment-item conversions. A matching Factory class in this package calls each
 * method and adds a null check. The interface declares no abstract methods and serves as a home
 * for these static members.
 */
package app.visits3;

import app.data.visit.Visit;
import app.domain.sync.SyncStatus;
import app.mapper.Mapper;
import app.payment5.PaymentDocument;
import app.payment5.PaymentItem;
import app.payment5.YandexPayDoc;
import payment3.Order;
import payment3.Payment;
import payment3.PayDoc;

import app.data.renvavo.RenvaVo;

import org.mapstruct.factory.Mappers;

import ru.brabetix.app.data.visit.mapper.RenvaVoMapper$DtoDomainMapper;
import ru.brabetix.app.data.visits.mapper.VisitsMapper$DtoDomainMapper;
import ru.brabetix.app.data.visits.mapper.VisitsMapper$DtoEntityMapper;
import ru.brabetix.app.data.visits.mapper.VisitsMapper$EntityDomainMapper;
import ru.brabetix.app.data.visits.mapper.VisitsMapper$PayDocDtoDomainMapper;
import ru.brabetix.app.data.visits.mapper.VisitsMapper$SyncStatusDtoDomainMapper;
import ru.brabetix.app.data.visits.mapper.VisitsMapper$YandexPayDocDtoDomainMapper;

public interface VisitsMapperModule {

	static Mapper<PaymentDocument, Payment> provideVisitPayDocMapper() {
		return Mappers.getMapper(VisitsMapper$PayDocDtoDomainMapper.class);
	}

	/**
	 * The input here is app.dto2.PaymentItem, a different type from the app.payment5.PaymentItem
	 * imported above and used by the other PaymentItem mappers.
	 */
	static Mapper<app.dto2.PaymentItem, RenvaVo> provideRenvaVoMapper() {
		return Mappers.getMapper(RenvaVoMapper$DtoDomainMapper.class);
	}

	/**
	 * The same app.payment5.PaymentItem source maps to a Visit entity here and to an Order below,
	 * through two separate mapper interfaces.
	 */
	static Mapper<PaymentItem, Visit> provideVisitDtoEntityMapper() {
		return Mappers.getMapper(VisitsMapper$DtoEntityMapper.class);
	}

	static Mapper<Visit, Order> provideVisitEntityDomainMapper() {
		return Mappers.getMapper(VisitsMapper$EntityDomainMapper.class);
	}

	static Mapper<YandexPayDoc, PayDoc> provideYandexPayDocMapper() {
		return Mappers.getMapper(VisitsMapper$YandexPayDocDtoDomainMapper.class);
	}

	/**
	 * The source type is fully qualified because it shares its simple name with the imported
	 * app.domain.sync.SyncStatus it converts into.
	 */
	static Mapper<app.syncstatus.SyncStatus, SyncStatus> provideSyncStatusMapper() {
		return Mappers.getMapper(VisitsMapper$SyncStatusDtoDomainMapper.class);
	}

	static Mapper<PaymentItem, Order> provideVisitDtoDomainMapper() {
		return Mappers.getMapper(VisitsMapper$DtoDomainMapper.class);
	}
}
